package app.base;

/** The activity-level bindings the add-device screen is injected with. */
public final class ActivityModule {
    private ActivityModule() {}

    /** The Bluetooth permission state (ViewModelComponent.createContextWrapper). */
    public static status.LoadingStatus createContextWrapper(ViewModelComponent component) {
        return ViewModelComponent.createContextWrapper(component);
    }
}

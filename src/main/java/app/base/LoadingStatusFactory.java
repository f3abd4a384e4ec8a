package app.base;

import status.LoadingStatus;

/** Builds the Bluetooth permission state the Bluetooth screens get injected (ViewModelComponent.createContextWrapper). */
public final class LoadingStatusFactory {
    private LoadingStatusFactory() {}

    public static LoadingStatus create(ViewModelComponent component) {
        return ViewModelComponent.createContextWrapper(component);
    }
}

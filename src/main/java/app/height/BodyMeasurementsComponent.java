package app.height;

/**
 * The injector interface of BodyMeasurementsSelectionActivity: ActivityInjector casts the activity's generated component to
 * it. The activity-level component (app.base.ViewModelComponent) implements it; the base then
 * fills the fields itself.
 */
public interface BodyMeasurementsComponent {
}

package app.gender;

/**
 * The injector interface of GenderSelectionActivity: ActivityInjector casts the activity's generated component to
 * it. The activity-level component (app.base.ViewModelComponent) implements it; the base then
 * fills the fields itself.
 */
public interface GenderSelectionComponent {
}

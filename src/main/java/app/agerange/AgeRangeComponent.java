package app.agerange;

/**
 * The injector interface of AgeRangeSelectionActivity: ActivityInjector casts the activity's generated component to
 * it. The activity-level component (app.base.ViewModelComponent) implements it; the base then
 * fills the fields itself.
 */
public interface AgeRangeComponent {
}

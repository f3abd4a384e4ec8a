package app.dashboard;

/**
 * The injector interface of TrainingProgramActivity: BaseInjectActivity casts the activity's
 * generated component (app.base.ViewModelComponent, which is to implement it) to it and then fills
 * the fields itself.
 */
public interface TrainingProgramActivity_GeneratedInjector {
}

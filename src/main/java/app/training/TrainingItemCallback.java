package app.training;

/** The tap callback of a training session row (TrainingProgramAdapter2): called with the row's TrainingAdapterItem. */
public interface TrainingItemCallback extends rd.l_2 {
}

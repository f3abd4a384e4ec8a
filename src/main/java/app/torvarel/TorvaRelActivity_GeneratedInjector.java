package app.torvarel;

/**
 * The injector interface of TorvaRelActivity: BaseInjectActivity casts the activity's generated
 * component (app.base.ViewModelComponent, which is to implement it) to it and then fills the
 * fields itself.
 */
public interface TorvaRelActivity_GeneratedInjector {
}

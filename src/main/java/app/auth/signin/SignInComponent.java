package app.auth.signin;

/**
 * The injector interface of SignInActivity: ActivityInjector casts the activity's generated component to
 * it. The activity-level component (app.base.ViewModelComponent) implements it; the base then
 * fills the fields itself.
 */
public interface SignInComponent {
}

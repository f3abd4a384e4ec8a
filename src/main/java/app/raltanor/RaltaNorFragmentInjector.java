package app.raltanor;

/**
 * The injector interface of the fragment whose Hilt base is HiltFragmentBase: that base casts
 * its generated component to it. The fragment-level component (app.base.ActivityComponentImpl)
 * implements it; the base then fills the fields itself.
 */
public interface RaltaNorFragmentInjector {
}

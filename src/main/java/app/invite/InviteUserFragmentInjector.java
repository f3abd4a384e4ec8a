package app.invite;

/**
 * The injector interface of the fragment whose Hilt base is HiltFragment: that base casts
 * its generated component to it. The fragment-level component (app.base.ActivityComponentImpl)
 * implements it; the base then fills the fields itself.
 */
public interface InviteUserFragmentInjector {
}

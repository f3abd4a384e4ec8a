package app.notifications;

/**
 * The injector interface of the fragment whose Hilt base is HiltAnnouncementFragmentBase: that base casts
 * its generated component to it. The fragment-level component (app.base.ActivityComponentImpl)
 * implements it; the base then fills the fields itself.
 */
public interface AnnouncementFragmentComponent {
}

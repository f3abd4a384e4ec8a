package app.notifications;

/**
 * The injector interface of AnnouncementDetailsActivity: ActivityInjector casts the activity's generated component to
 * it. The activity-level component (app.base.ViewModelComponent) implements it; the base then
 * fills the fields itself.
 */
public interface AnnouncementDetailsComponent {
}

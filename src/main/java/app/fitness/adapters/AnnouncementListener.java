package app.fitness.adapters;

/**
 * Receives the announcement pager's page taps (AnnouncementPagerAdapter.listener). The only
 * implementation is HomeActivity, which opens the announcement's details.
 */
public interface AnnouncementListener {
}

/*
 * Runs a self-rescheduling countdown to an advertisement's start date on the activity's handler.
 * While the parsed start date exceeds System.currentTimeMillis(), each run writes the
 * AppUtils.formatTimeLeft text into countLabel and posts itself again. Once it no longer does, the
 * handler is cleared and the activity shows the advertisement.
 */
package app.notifications;

import app.databinding.ScreenBinding;
import app.util.AppUtils;
import com.fentera.fitness.models.response.GetAnnouncementData;
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity;

public final class StartDateCountdown implements Runnable {
    public final GetAnnouncementData.Advertisement advertisement;
    public final AnnouncementDetailsActivity activity;

    public StartDateCountdown(GetAnnouncementData.Advertisement advertisement, AnnouncementDetailsActivity AnnouncementDetailsActivity) {
        this.advertisement = advertisement;
        this.activity = AnnouncementDetailsActivity;
    }

    @Override
    public final void run() {
        GetAnnouncementData.Advertisement advertisement = this.advertisement;
        String start_date = advertisement.getStart_date();
        // No start date gives 0, so showAdvertisement runs on the very first call.
        long parseIsoSeconds = start_date != null ? AppUtils.parseIsoSeconds(start_date) : 0L;
        long currentTimeMillis = System.currentTimeMillis();
        AnnouncementDetailsActivity activity = this.activity;
        if (parseIsoSeconds > currentTimeMillis) {
            String start_date2 = advertisement.getStart_date();
            String formatTimeLeft = start_date2 != null ? AppUtils.formatTimeLeft(start_date2) : null;
            ScreenBinding screenBinding = activity.binding;
            // An unset activity binding ends the run with an exception before the label is
            // touched.
            if (screenBinding == null) {
                gd.v_2.S("binding");
                throw null;
            }
            screenBinding.countLabel.setText(formatTimeLeft);
            activity.handler.postDelayed(this, AppUtils.millisUntilNextSecond());
        } else {
            // Passing null clears every pending callback and message on the handler, including any
            // other countdown posted there.
            activity.handler.removeCallbacksAndMessages(null);
            activity.showAdvertisement(advertisement);
        }
    }
}

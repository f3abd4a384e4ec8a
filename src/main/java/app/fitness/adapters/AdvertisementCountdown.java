/*
 * Keeps an advertisement's countdown text current until its start time arrives, then hands the
 * advertisement over for binding. Each run parses the start date, and while that time is still
 * ahead of System.currentTimeMillis it writes the remaining time into the TextView and re-posts
 * itself on the adapter's shared handler. Once the time has passed it removes its own pending
 * posts and calls bindTimer with the stored views.
 */
package app.fitness.adapters;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.models.response.GetAnnouncementData;

public final class AdvertisementCountdown
        implements Runnable {
    public final GetAnnouncementData.Advertisement advertisement;
    public final TextView textView;
    public final AnnouncementPagerAdapter holder;
    public final View rootView;
    public final ShapeableImageView imageView;

    public AdvertisementCountdown(GetAnnouncementData.Advertisement advertisement, TextView textView, AnnouncementPagerAdapter announcementPagerAdapter, View view, ShapeableImageView shapeableImageView) {
        this.advertisement = advertisement;
        this.textView = textView;
        this.holder = announcementPagerAdapter;
        this.rootView = view;
        this.imageView = shapeableImageView;
    }

    // Updates the countdown until the start date and re-posts itself; once started, binds the advertisement
    @Override
    public final void run() {
        long startTime;
        String start_date = this.advertisement.getStart_date();
        if (start_date != null) {
            startTime = AppUtils.parseIsoSeconds(start_date);
        } else {
            // A missing start date becomes 0, which is never later than the current time, so such
            // an ad goes straight to bindTimer.
            startTime = 0;
        }
        if (startTime > System.currentTimeMillis()) {
            String start_date2 = this.advertisement.getStart_date();
            this.textView.setText(start_date2 != null ? AppUtils.formatTimeLeft(start_date2) : null);
            this.holder.handler.postDelayed(this, AppUtils.millisUntilNextSecond());
            return;
        }
        // This clears only this task's pending callbacks on the shared handler.
        this.holder.handler.removeCallbacks(this);
        this.holder.bindTimer(this.advertisement, this.rootView, this.imageView);
    }
}

/*
 * A Runnable that drives a countdown for one advertisement. Each run reads the start date,
 * compares it with the current clock, writes the remaining time into the text view and posts
 * itself again on the adapter's handler. Once the start is reached it hands the advertisement,
 * item view and image view to AnnouncementPagerAdapter.bindTimer instead of posting again.
 */
package app.fitness.adapters;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.models.response.GetAnnouncementData;

import app.util.AppUtils;

// Shows the time left until the advertisement starts, then binds it once the start has passed
public final class AdvertisementUpdater implements Runnable {
   public final GetAnnouncementData.Advertisement advertisement;
   public final TextView textView;
   public final AnnouncementPagerAdapter holder;
   public final View itemView;
   public final ShapeableImageView imageView;

   public AdvertisementUpdater(GetAnnouncementData.Advertisement advertisement, TextView textView, AnnouncementPagerAdapter holder, View itemView, ShapeableImageView imageView) {
      this.advertisement = advertisement;
      this.textView = textView;
      this.holder = holder;
      this.itemView = itemView;
      this.imageView = imageView;
   }

   public void run() {
      GetAnnouncementData.Advertisement advertisement = this.advertisement;
      String startDate = advertisement.getStart_date();
      long startMillis;
      // A missing start date becomes 0. That is never after the current time, so the run goes
      // straight to binding.
      if (startDate != null) {
         startMillis = AppUtils.parseIsoSeconds(startDate);
      } else {
         startMillis = 0L;
      }

      long now = System.currentTimeMillis();
      AnnouncementPagerAdapter holder = this.holder;
      // Equal times count as started: when startMillis equals now, the else branch binds.
      if (startMillis > now) {
         // The countdown text is formatted from the raw start date string, not from startMillis.
         String timeLeft = advertisement.getStart_date();
         if (timeLeft != null) {
            timeLeft = AppUtils.formatTimeLeft(timeLeft);
         } else {
            timeLeft = null;
         }

         this.textView.setText(timeLeft);
         // Posting this same instance again is what makes the countdown tick.
         // AppUtils.millisUntilNextSecond sets the delay before the next run.
         holder.handler.postDelayed(this, AppUtils.millisUntilNextSecond());
      } else {
         // Removes this updater's pending callback on the holder's handler, so the
         // countdown stops before binding.
         holder.handler.removeCallbacks(this);
         holder.bindTimer(advertisement, this.itemView, this.imageView);
      }

   }
}

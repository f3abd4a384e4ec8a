/*
 * Reacts to the outcome of loading an image for one of four targets chosen by kind. The callback a
 * casts the resource to Drawable and runs onResourceLoaded. For kind 0 that hides the progress
 * bar, for any other kind above 2 it hides the announcement screen's progress view, and for kinds
 * 1 and 2 it changes nothing. The callback b hides the same progress views, but for kinds 1 and 2
 * it sets the holder's image drawable to null and returns true rather than false.
 */
package app.fitness.adapters;

import android.view.View;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity;

import b4.e_2;
import com.bumptech.glide.request.target.Target;
import app.databinding.ScreenBinding;
import gd.v_2;
import com.bumptech.glide.load.DataSource;

// kind picks what target is: 0 a progress bar, 1 and 2 view holders, otherwise the announcement screen
public final class ImageLoadListener implements e_2 {
   public final int kind;
   public final Object target;

   public ImageLoadListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final boolean onResourceLoaded() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
      case 0:
         ((ProgressBar) target).setVisibility(View.GONE);
         return false;
      case 1:
      case 2:
         return false;
      default:
         // The announcement screen's binding must already be set when this runs; a null binding
         // leads to v_2.S and the throw.
         ScreenBinding binding = ((AnnouncementDetailsActivity) target).binding;
         if (binding != null) {
            binding.progress.setVisibility(View.GONE);
            return false;
         } else {
            v_2.S("binding");
            throw null;
         }
      }
   }

   @Override
   public final void a(Object resource, Object model, Target resourceTarget, DataSource dataSource, boolean isFirstResource) {
      switch (kind) {
      case 0:
      {
         // Each branch requires the loaded resource to be a Drawable, or the cast throws
         // ClassCastException.
         Drawable drawable = (Drawable) resource;
         onResourceLoaded();
         return;
      }
      case 1:
      {
         Drawable drawable = (Drawable) resource;
         onResourceLoaded();
         return;
      }
      case 2:
      {
         Drawable drawable = (Drawable) resource;
         onResourceLoaded();
         return;
      }
      default:
      {
         Drawable drawable = (Drawable) resource;
         onResourceLoaded();
         return;
      }
      }
   }

   @Override
   public final boolean b() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
      case 0:
         ((ProgressBar) target).setVisibility(View.GONE);
         return false;
      case 1:
         ((TrainingProgramViewHolder) target).imageView.setImageDrawable((Drawable) null);
         return true;
      case 2:
         ((TrainingProgramViewHolder2) target).programImage.setImageDrawable((Drawable) null);
         return true;
      default:
         ScreenBinding binding = ((AnnouncementDetailsActivity) target).binding;
         if (binding != null) {
            binding.progress.setVisibility(View.GONE);
            return false;
         } else {
            v_2.S("binding");
            throw null;
         }
      }
   }
}

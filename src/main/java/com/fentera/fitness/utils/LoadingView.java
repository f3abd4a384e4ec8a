/*
 * A view that switches between a loading layout, an error layout and an outside main view held in
 * a weak reference, according to a status field. The constructor inflates its layout, looks up
 * each child by id into a binding, and launches a LoadingDotsAnimator in a scope built there.
 * onDetachedFromWindow later passes that same scope to c_2.k. showLoading, showError and
 * showSuccess each set the status first and then call setGroupVisibility, which reads it to decide
 * what to show and hide. The static helpers and the short wrapper methods fill in defaults from a
 * bit mask and forward to showError or showSuccess.
 */
package com.fentera.fitness.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.tasks.LoadingDotsAnimator;
import app.tasks.LoadingStatus;
import app.ui.endicon.EndIconClickListener;

import coroutines.e0_2;
import coroutines.l1_2;

import com.fentera.skandikafitness.R;

import databinding.LoadingViewBinding;

import gd.v_2;

import he.d_2;
import he.n_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.coroutines.CoroutineContext;

import rd.a_2;

import t.c_2;

import x.g_2;

public final class LoadingView extends LinearLayout {
   /**
    * The scope the dot animation is launched in and the one handed to c_2.k on detach, so both
    * calls act on the same scope.
    */
   public final d_2 scope;
   /**
    * Read by setGroupVisibility to choose the visible layout, so it must be set before that call.
    */
   public LoadingStatus status;
   /**
    * Stays null until setMainView runs, and until then every visibility change leaves the main
    * view alone.
    */
   public WeakReference mainView;
   public LoadingViewBinding binding;
   public static final int DEFAULT_STATE = 0;

   public LoadingView(Context context, AttributeSet attrs) {
      super(context, attrs);
      l1_2 job = new l1_2(null);
      kotlinx.coroutines.CoroutineDispatcher dispatcher = e0_2.a;
      CoroutineContext coroutineContext = v_2.I(job, n_2.a);
      this.scope = new d_2(coroutineContext);
      // The view starts in SUCCESS, but nothing is shown or hidden here until one of the show
      // methods runs.
      this.status = LoadingStatus.SUCCESS;
      // Inflated with attachToRoot false and then added by hand, so the inflated root becomes this
      // layout's single child.
      View view = LayoutInflater.from(context).inflate(R.layout.inflate_loading_view, this, false);
      this.addView(view);
      // Each lookup first stores its id in missingId, so the exception below names the first child
      // not found; for example, if clError is absent, the message names R.id.clError.
      int missingId = R.id.btnRetry;
      AppCompatTextView btnRetry = (AppCompatTextView) g_2.t(view, R.id.btnRetry);
      if (btnRetry != null) {
         missingId = R.id.clError;
         ConstraintLayout clError = (ConstraintLayout) g_2.t(view, R.id.clError);
         if (clError != null) {
            missingId = R.id.clLoading;
            ConstraintLayout clLoading = (ConstraintLayout) g_2.t(view, R.id.clLoading);
            if (clLoading != null) {
               missingId = R.id.ivError;
               AppCompatImageView ivError = (AppCompatImageView) g_2.t(view, R.id.ivError);
               if (ivError != null) {
                  missingId = R.id.progressBar;
                  ProgressBar progressBar = (ProgressBar) g_2.t(view, R.id.progressBar);
                  if (progressBar != null) {
                     missingId = R.id.tvErrorMessage;
                     AppCompatTextView tvErrorMessage = (AppCompatTextView) g_2.t(view, R.id.tvErrorMessage);
                     if (tvErrorMessage != null) {
                        missingId = R.id.tvLoadingDots;
                        AppCompatTextView tvLoadingDots = (AppCompatTextView) g_2.t(view, R.id.tvLoadingDots);
                        if (tvLoadingDots != null) {
                           missingId = R.id.tvLoadingMessage;
                           AppCompatTextView tvLoadingMessage = (AppCompatTextView) g_2.t(view, R.id.tvLoadingMessage);
                           if (tvLoadingMessage != null) {
                              ConstraintLayout root = (ConstraintLayout) view;
                              this.binding = new LoadingViewBinding(root, btnRetry, clError, clLoading, ivError, progressBar, tvErrorMessage, tvLoadingDots, tvLoadingMessage);
                              // The builder starts with one dot symbol, and the animator gets both
                              // the builder and the single symbol to grow the dots from.
                              String dot = this.getResources().getString(R.string.dot_symbol);
                              StringBuilder dots = new StringBuilder(dot);
                              c_2.O(this.scope, null, 0, new LoadingDotsAnimator(this, dots, dot, null), 3);
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // This line is reached only when a lookup above returned null, because the successful path
      // returns before it.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   /**
    * A weak reference means the loading view does not keep the main view alive; once it is
    * collected, ref.get() returns null and the toggling skips it.
    */
   public final void setMainView(View view) {
      this.mainView = new WeakReference(view);
   }

   /**
    * Only bits 2, 4, 8 and 16 are tested, so message and retryAction always pass through
    * unchanged; for example, mask 6 sends a null image and showImage FALSE while keeping the given
    * showRetry and retryText.
    */
   public static void showErrorWithDefaults(LoadingView view, String message, Integer imageRes, Boolean showImage, Boolean showRetry, String retryText, a_2 retryAction, int mask) {
      // bits of mask mark the parameters that take their default value
      view.showError(message, (mask & 2) != 0 ? null : imageRes, (mask & 4) != 0 ? Boolean.FALSE : showImage, (mask & 8) != 0 ? Boolean.FALSE : showRetry, (mask & 16) != 0 ? null : retryText, retryAction);
   }

   /** showErrorWithDefaults with a retry action given as a plain Kotlin function (LambdaDispatcher). */
   public static void showErrorWithDefaults(LoadingView view, String message, Integer imageRes, Boolean showImage, Boolean showRetry, String retryText, kotlin.jvm.functions.Function0 retryAction, int mask) {
      // An argument that is already an a_2 is cast; any other function is wrapped in a method
      // reference to its invoke before it is forwarded.
      showErrorWithDefaults(view, message, imageRes, showImage, showRetry, retryText, retryAction instanceof a_2 ? (a_2) retryAction : retryAction::invoke, mask);
   }

   /** showErrorWithDefaults under the name the compatible-devices screen calls. */
   public static void showError(LoadingView view, String message, Integer imageRes, Boolean showImage, Boolean showRetry, String retryText, kotlin.jvm.functions.Function0 retryAction, int mask) {
      showErrorWithDefaults(view, message, imageRes, showImage, showRetry, retryText, retryAction instanceof a_2 ? (a_2) retryAction : retryAction::invoke, mask);
   }

   /** showErrorWithDefaults under the name the device list's no-network state calls. */
   public static void showMessage(LoadingView view, String message, Integer imageRes, Boolean showImage, Boolean showRetry, String retryText, a_2 retryAction, int mask) {
      // Forwards unchanged to the a_2 overload.
      showErrorWithDefaults(view, message, imageRes, showImage, showRetry, retryText, retryAction, mask);
   }

   /** The loading ends with the main view shown (showSuccess), as the device list calls it. */
   public final void stopLoading(boolean animate) {
      // Same result as showSuccess with the same animate flag.
      showSuccess(animate);
   }

   /** The name the activity list calls showErrorWithDefaults by. */
   public static void showStatus(LoadingView view, String message, Integer imageRes, Boolean showImage, Boolean showRetry, String retryText, kotlin.jvm.functions.Function0 retryAction, int mask) {
      // retryAction is a Function0, so this resolves to the Function0 overload, which converts it
      // before showing the error.
      showErrorWithDefaults(view, message, imageRes, showImage, showRetry, retryText, retryAction, mask);
   }

   /** The name the activity list calls showSuccess by: the loading and error layouts go, the main view shows. */
   public final void hide(boolean animate) {
      showSuccess(animate);
   }

   /**
    * The status is set before the visibility call because setGroupVisibility reads it.
    */
   public final void showSuccess(boolean animate) {
      this.status = LoadingStatus.SUCCESS;
      this.setGroupVisibility(animate);
   }

   /**
    * Case 0 shows the main view and hides the error and loading layouts, case 1 shows loading and
    * hides the main view and error layout, and case 2 shows the error layout and hides the main
    * view and loading layout. Any other ordinal returns with nothing changed. Each case picks one
    * layout to hide through hiddenLayout, and the shared step at the end hides it.
    */
   private final void setGroupVisibility(boolean animate) {
      View hiddenLayout = null;
      switch (this.status.ordinal()) {
      case 0: {
         Reference ref = this.mainView;
         // A fade runs only when a main view was set and animate is true: this loading view goes
         // from alpha 0 to 1 over 1000 ms while the main view becomes visible, and the null
         // listener drops any listener left from earlier.
         if (ref != null && animate) {
            this.setAlpha(0.0F);
            View main = (View) ref.get();
            if (main != null) {
               main.setVisibility(View.VISIBLE);
            }

            this.animate().alpha(1.0F).setDuration(1000L).setListener(null);
         } else {
            // Without a fade the main view is simply made visible, and nothing happens if the
            // reference is unset or already cleared.
            View main = ref != null ? (View) ref.get() : null;
            if (main != null) {
               main.setVisibility(View.VISIBLE);
            }
         }

         View errorLayout = this.binding != null ? (ConstraintLayout) this.binding.errorLayout : null;
         if (errorLayout != null) {
            errorLayout.setVisibility(View.GONE);
         }

         if (this.binding != null) {
            hiddenLayout = (ConstraintLayout) this.binding.loadingLayout;
         }
         break;
      }
      case 1: {
         View loadingLayout = this.binding != null ? (ConstraintLayout) this.binding.loadingLayout : null;
         if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
         }

         Reference ref = this.mainView;
         View main = ref != null ? (View) ref.get() : null;
         if (main != null) {
            main.setVisibility(View.GONE);
         }

         if (this.binding != null) {
            hiddenLayout = (ConstraintLayout) this.binding.errorLayout;
         }
         break;
      }
      case 2: {
         View errorLayout = this.binding != null ? (ConstraintLayout) this.binding.errorLayout : null;
         if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
         }

         Reference ref = this.mainView;
         View main = ref != null ? (View) ref.get() : null;
         if (main != null) {
            main.setVisibility(View.GONE);
         }

         if (this.binding != null) {
            hiddenLayout = (ConstraintLayout) this.binding.loadingLayout;
         }
         break;
      }
      default:
         return;
      }

      // Skipped when binding is null, so in that case nothing is hidden.
      if (hiddenLayout != null) {
         hiddenLayout.setVisibility(View.GONE);
      }

   }

   /**
    * This always runs with animate true, but the fade applies only to case 0, so a loading call
    * just toggles visibility.
    */
   public final void showLoading(String message) {
      this.status = LoadingStatus.LOADING;
      this.setGroupVisibility(true);
      // The previous loading text stays when message is null or when ae.j_2.m0 returns true for
      // it.
      if (message != null && !ae.j_2.m0(message)) {
         TextView messageText = this.binding != null ? (AppCompatTextView) this.binding.loadingMessage : null;
         if (messageText != null) {
            messageText.setText(message);
         }
      }

   }

   /**
    * Every call sets the status, shows the error layout, then sets up the message, image and retry
    * button from the arguments.
    */
   public final void showError(String message, Integer imageRes, Boolean showImage, Boolean showRetry, String retryText, a_2 retryAction) {
      this.status = LoadingStatus.ERROR;
      this.setGroupVisibility(true);
      // A null or empty message leaves the message view's visibility and text as a previous call
      // left them.
      if (message != null && message.length() != 0) {
         View messageView = this.binding != null ? (AppCompatTextView) this.binding.errorMessage : null;
         if (messageView != null) {
            messageView.setVisibility(View.VISIBLE);
         }

         TextView messageText = this.binding != null ? (AppCompatTextView) this.binding.errorMessage : null;
         if (messageText != null) {
            messageText.setText(message);
         }
      }

      v_2.c(showImage, Boolean.TRUE);
      // The image is shown exactly when imageRes is non-null; for example, a null imageRes hides
      // the error image.
      if (imageRes != null) {
         View imageView = this.binding != null ? (AppCompatImageView) this.binding.errorImage : null;
         if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
         }

         if (this.binding != null) {
            AppCompatImageView errorImage = (AppCompatImageView) this.binding.errorImage;
            if (errorImage != null) {
               errorImage.setImageResource(imageRes);
            }
         }
      } else {
         View imageView = this.binding != null ? (AppCompatImageView) this.binding.errorImage : null;
         if (imageView != null) {
            imageView.setVisibility(View.GONE);
         }
      }

      // The retry button's visibility follows the v_2.c result for showRetry. Its text changes
      // only for a non-empty retryText, so an empty one keeps the earlier label.
      if (v_2.c(showRetry, Boolean.TRUE)) {
         View retryView = this.binding != null ? (AppCompatTextView) this.binding.retryButton : null;
         if (retryView != null) {
            retryView.setVisibility(View.VISIBLE);
         }

         if (retryText != null && retryText.length() != 0) {
            AppCompatTextView retryButton = this.binding != null ? (AppCompatTextView) this.binding.retryButton : null;
            if (retryButton != null) {
               retryButton.setText(retryText);
            }
         }
      } else {
         AppCompatTextView retryButton = this.binding != null ? (AppCompatTextView) this.binding.retryButton : null;
         if (retryButton != null) {
            retryButton.setVisibility(View.GONE);
         }
      }

      // The click listener is set on every call, even when the button is hidden, and it replaces
      // the one from any earlier showError call.
      if (this.binding != null) {
         View retryButton = (AppCompatTextView) this.binding.retryButton;
         if (retryButton != null) {
            retryButton.setOnClickListener(new EndIconClickListener(14, retryAction));
         }
      }

   }

   public final LoadingStatus getCurrentStatus() {
      return this.status;
   }

   /**
    * Any exception from c_2.k is printed and swallowed, so super.onDetachedFromWindow still runs.
    */
   @Override
   public final void onDetachedFromWindow() {
      try {
         c_2.k(this.scope);
      } catch (Exception e) {
         e.printStackTrace();
      }

      super.onDetachedFromWindow();
   }
}

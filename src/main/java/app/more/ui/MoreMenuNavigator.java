/*
 * Runs one of five More screen actions as a no-argument Kotlin callback, chosen by the action code
 * given at construction. Codes 0 to 3 log an event and move to another screen through the
 * navigation controller. Any other code logs an event and offers a log file from app storage to
 * other apps through a share chooser. invoke only calls navigate and returns Unit, so the code
 * matters only inside navigate.
 */
package app.more.ui;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.fentera.fitness.ui.dashboard.more.MoreFragment;
import com.fentera.skandikafitness.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.io.File;
import java.io.IOException;

import sd.i_2;

import app.util.MessageUtils;

public final class MoreMenuNavigator extends i_2 implements Function0 {
   // Selects which menu action this callback performs.
   public final int action;
   public final MoreFragment fragment;

   public MoreMenuNavigator(MoreFragment fragment, int action) {
      super(0);
      this.action = action;
      this.fragment = fragment;
   }

   public final void navigate() {
      MoreFragment fragment = this.fragment;
      switch(this.action) {
      case 0:
         fragment.getAnalyticsTracker().logEvent("TAP_ON_COMPATIBLE_DEVICE_FROM_MORE");
         MessageUtils.findNavController(fragment)
            .navigate(R.id.action_moreFragment_to_beldeVioFragment, null, null);
         break;
      case 1:
         fragment.getAnalyticsTracker().logEvent("NOTIFICATION_SETTING_SCREEN");
         MessageUtils.findNavController(fragment)
            .navigate(R.id.action_moreFragment_to_notificationSettingsFragment, null, null);
         break;
      case 2:
         fragment.getAnalyticsTracker().logEvent("ABOUT_APP_SCREEN");
         MessageUtils.findNavController(fragment)
            .navigate(R.id.action_moreFragment_to_aboutAppFragment, null, null);
         break;
      case 3:
         fragment.getAnalyticsTracker().logEvent("SHARE_APP_SCREEN");
         MessageUtils.findNavController(fragment)
            .navigate(R.id.action_moreFragment_to_inviteUserFragment, null, null);
         break;
      default:
         fragment.getAnalyticsTracker().logEvent("TAP_ON_REPORT_LOGS");
         // When the fragment has no activity nothing is shared, but the event has already been
         // logged.
         Context context = fragment.getActivity();
         if (context != null) {
            try {
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("text/plain");
               Context applicationContext = context.getApplicationContext();
               // The file sits in the app's private files directory, so it is exposed through a
               // FileProvider content URI rather than a file path.
               File logFile = new File(context.getFilesDir(), "fentera_log.txt");
               if (!logFile.exists()) {
                  try {
                     // A missing file is created empty so that there is something to attach. If
                     // creating it fails, the stack trace is printed and the share still goes
                     // ahead.
                     logFile.createNewFile();
                  } catch (IOException e) {
                     e.printStackTrace();
                  }
               }

               // The authority must match a provider the app declares, or getUriForFile throws and
               // the outer catch only prints the error.
               intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(applicationContext, "com.fentera.skandikafitness.fileProvider", logFile));
               intent.putExtra("android.intent.extra.SUBJECT", "Acme Android Logs");
               intent.putExtra("android.intent.extra.TEXT", "Log File...");
               context.startActivity(Intent.createChooser(intent, "Share Logs"));
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.action) {
      case 0:
         this.navigate();
         result = Unit.INSTANCE;
         break;
      case 1:
         this.navigate();
         result = Unit.INSTANCE;
         break;
      case 2:
         this.navigate();
         result = Unit.INSTANCE;
         break;
      case 3:
         this.navigate();
         result = Unit.INSTANCE;
         break;
      default:
         this.navigate();
         result = Unit.INSTANCE;
      }

      return result;
   }
}

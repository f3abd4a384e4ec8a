/*
 * Runs one of several screen-level actions as a zero-argument function: invoke branches on type,
 * casts target and arg to the classes that branch expects, and returns Unit, except type 0, which
 * returns a File. Type 0 builds the preferences file path for a SessionSettingsStore. Types 1, 2,
 * 3 and 5 go through dispatchUiAction, which switches on type a second time. Types 4 and 6 and the
 * remaining default each call one private helper. A target or arg of the wrong class for the type
 * fails with ClassCastException only when invoke runs, not at construction.
 */
package app.support;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import com.fentera.fitness.models.other.WorkOutDevicesDetailArg;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.models.response.GetAnnouncementData;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.auth.signup.SignUpActivity;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity;
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment;
import com.fentera.fitness.utils.bluetooth.BleService;

import app.dashboard2.CheckIncompatibleDeviceJob;
import app.databinding.TrainingProgramBinding;
import app.device.FitnessProfile;
import app.notifications.NotificationReadReceiverCoroutine;
import app.util.AppUtils;
import app.util.SessionHelper;

import runtime.Intrinsics;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;

import app.device.profile.FitnessDeviceProfile;

import kotlin.jvm.functions.Function0;

import lambdas.Lambda;

import tasks.CoroutineUtils;

public final class ActivityAction extends Lambda implements Function0 {
  /**
   * Chooses the branch in invoke and again in dispatchUiAction; any value other than 0 to 6 falls
   * to the NotificationsFragment branch.
   */
  public final int type;
  public final Object target;
  /**
   * Payload whose class depends on type: a SessionSettingsStore, an Intent, a Function0, a
   * CoroutineScope, a Double of elapsed seconds or an Advertisement.
   */
  public final Object arg;

  /**
   * The target comes first and the type second, so the argument order differs from the field
   * order; super(0) declares zero arity.
   */
  public ActivityAction(Object obj, int i, Object obj2) {
    super(0);
    this.type = i;
    this.target = obj;
    this.arg = obj2;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    ActivityAction activityAction = this;
    switch (type) {
      case 0:
        return dispatchStore((Context) activityAction.target);
      case 1:
        dispatchUiAction();
        return unit;
      case 2:
        dispatchUiAction();
        return unit;
      case 3:
        dispatchUiAction();
        return unit;
      case 4:
        configureBottomNavigation((HomeActivity) activityAction.target);
        return unit;
      case 5:
        dispatchUiAction();
        return unit;
      case 6:
        onTouchEvent((AnnouncementDetailsActivity) activityAction.target);
        return unit;
      default:
        onServiceConnected((NotificationsFragment) activityAction.target);
        return unit;
    }
  }

  private void onServiceConnected(NotificationsFragment fragment) {
    // Passes the arg Intent and the fragment to NotificationReadReceiverCoroutine and starts it
    // through CoroutineUtils.launch.
    CoroutineUtils.launch(
        com.bumptech.glide.c_2.i(fragment),
        null,
        0,
        new NotificationReadReceiverCoroutine((Intent) arg, fragment, null),
        3);
  }

  private File dispatchStore(Context context) {
    Intrinsics.checkNotNullExpressionValue("applicationContext", context);
    // The name must be non-null; SessionSettingsStore always sets it to
    // "firebase_session_settings".
    String dataStoreName = ((SessionSettingsStore) arg).dataStoreName;
    Intrinsics.checkNotNullParameter("name", dataStoreName);
    String fileName = Intrinsics.stringPlus(dataStoreName, ".preferences_pb");
    Intrinsics.checkNotNullParameter("fileName", fileName);
    // With that name the result is filesDir/datastore/firebase_session_settings.preferences_pb,
    // resolved from the application context rather than the given one.
    return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
  }

  /**
   * Type 5 has no case of its own here and is handled by the default branch.
   */
  public final void dispatchUiAction() {
    switch (type) {
      case 1:
        SignInActivity signInActivity = (SignInActivity) target;
        com.bumptech.glide.d_2.J(signInActivity, (Intent) arg, 0, 0);
        // The screen finishes only after the intent has been passed to d_2.J.
        signInActivity.finish();
        return;
      case 2:
        SignUpActivity signUpActivity = (SignUpActivity) target;
        com.bumptech.glide.d_2.J(signUpActivity, (Intent) arg, 0, 0);
        signUpActivity.finish();
        return;
      case 3:
        HomeActivity homeActivity = (HomeActivity) target;
        int i = HomeActivity.HOME_REQUEST_CODE;
        // Loading is set to false before the callback in arg runs, so the callback sees the state
        // as not loading.
        homeActivity.getViewModel().loadingState.setValue(Boolean.FALSE);
        ((Function0) arg).invoke();
        return;
      default:
        TrainingProgramActivity trainingProgramActivity = (TrainingProgramActivity) target;
        // arg holds the elapsed seconds; it must be non-null or the check throws.
        Double d = (Double) arg;
        Intrinsics.checkNotNullExpressionValue("", d);
        double doubleValue = d.doubleValue();
        GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram = trainingProgramActivity.program;
        if (generalTrainingProgram != null) {
          GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails trainingProgram = generalTrainingProgram.getTrainingProgram();
          if (trainingProgram != null) {
            Iterable<GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData> targetData = trainingProgram.getTargetData();
            if (targetData != null) {
              // First target whose time matches the current second
              Iterator<GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData> it = targetData.iterator();
              GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData generalTrainingProgramD = null;
              while (it.hasNext()) {
                GeneralTrainingProgramRes.GeneralTrainingProgram.GeneralTrainingProgramDetails.TargetData next = it.next();
                String time = next.getTime();
                // Both sides are compared as strings. A target with a null time becomes "null" and
                // so never matches. If parseDurationSeconds returns 90 and toLongSeconds(90.4)
                // returns 90, both sides are "90" and the target is picked.
                if (Intrinsics.areEqual(String.valueOf(time != null ? Long.valueOf(AppUtils.parseDurationSeconds(time)) : null), String.valueOf(CoroutineUtils.toLongSeconds(doubleValue)))) {
                  generalTrainingProgramD = next;
                  break;
                }
              }
              if (generalTrainingProgramD != null) {
                trainingProgramActivity.getViewModel().targetData = generalTrainingProgramD;
                Integer resistance = generalTrainingProgramD.getResistance();
                // A target without a resistance falls back to 1.
                int res = resistance != null ? resistance.intValue() : 1;
                SessionHelper.assertTagMessage("TrainingProgramActivity", "second=>" + doubleValue + ",  Target Resistance=>" + res);
                BleService bleService = trainingProgramActivity.bleService;
                SessionHelper connHelper;
                if (bleService != null) {
                  WorkOutDevicesDetailArg workOutArgs = trainingProgramActivity.getViewModel().workoutDevicesDetail;
                  // Without workout details, the helper is looked up with a null address.
                  connHelper = bleService.getConnectionHelper(workOutArgs != null ? workOutArgs.getMainDeviceAddress() : null);
                } else {
                  connHelper = null;
                }
                // Only a FitnessProfile helper has the resistance stored; a FitnessDeviceProfile
                // clears the selected device, and any other helper leaves only targetData updated.
                if (connHelper instanceof FitnessProfile) {
                  trainingProgramActivity.getViewModel().resistance = res;
                } else if (connHelper instanceof FitnessDeviceProfile) {
                  trainingProgramActivity.getViewModel().selectedDevice = null;
                }
              }
            }
          }
        }
        // The duration text is updated on every tick, even when no program, target or match was
        // found.
        TrainingProgramBinding trainingProgramBinding = trainingProgramActivity.binding;
        if (trainingProgramBinding == null) {
          // This call always throws, so the following throw null is never reached.
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        String formatSecondsHms = AppUtils.formatSecondsHms(d.doubleValue());
        trainingProgramBinding.durationText.setText(formatSecondsHms);
        return;
    }
  }

  private void onTouchEvent(AnnouncementDetailsActivity announcementDetailsActivity) {
    AnnouncementDetailsActivity.openDetails((GetAnnouncementData.Advertisement) arg, announcementDetailsActivity);
  }

  private void configureBottomNavigation(HomeActivity homeActivity) {
    // Layout is set up before observers are attached, and the incompatible-device job is launched
    // after both.
    HomeActivity.initLayout(homeActivity);
    HomeActivity.observeData(homeActivity);
    // The job runs on Dispatchers.Default inside the CoroutineScope that was passed as arg.
    CoroutineUtils.launch((CoroutineScope) arg, Dispatchers.Default, 0, new CheckIncompatibleDeviceJob(homeActivity, null), 2);
  }
}

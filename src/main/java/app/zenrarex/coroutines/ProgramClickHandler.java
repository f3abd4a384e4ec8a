/*
 * Opens the detail screen for a tapped training program. It logs a detail-screen analytics event,
 * then navigates from the items fragment with an OpenProgramDetailAction that carries the tapped
 * program. The fragment's fAConfig must already be injected, or the tap throws before any
 * navigation.
 */
package app.zenrarex.coroutines;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment;
import app.tasks.AnalyticsTracker;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import app.util.MessageUtils;
import lambdas.BaseLambda;
import kotlin.Unit;

public final class ProgramClickHandler extends BaseLambda implements rd.l_2 {
   public final TrainingProgramItemsFragment fragment;

   public ProgramClickHandler(TrainingProgramItemsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   /** Function1.invoke under the name the adapter's callback type (rd.l_2) calls it. */
   @Override
   public final Object h(Object o) {
      return invoke(o);
   }

   @Override
   public final Object invoke(Object o) {
      // The adapter passes the program of the tapped row directly, not an index pair as the
      // favourite callback does.
      GeneralTrainingProgramRes.GeneralTrainingProgram generalTrainingProgram2 = (GeneralTrainingProgramRes.GeneralTrainingProgram) o;
      NullChecks.checkParameterNotNull("it", generalTrainingProgram2);
      AnalyticsTracker analyticsTracker = this.fragment.fAConfig;
      if (analyticsTracker != null) {
         analyticsTracker.logEvent("TRAINING_PROGRAM_DETAIL_SCREEN");
         OpenProgramDetailAction action = new OpenProgramDetailAction(generalTrainingProgram2);
         // Navigation goes through the fragment's navigation controller, so the fragment must be
         // attached to a navigation host at tap time.
         MessageUtils.findNavController(this.fragment).k(action);
         return Unit.INSTANCE;
      }
      // Missing analytics tracker: throws, so no navigation happens for this tap.
      NullChecks.throwUninitialized("fAConfig");
      throw null;
   }
}

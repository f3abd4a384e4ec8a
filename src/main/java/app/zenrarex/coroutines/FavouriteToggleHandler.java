/*
 * Handles a favourite tap on a training-program row. It flips the row's liked state in the adapter
 * right away, logs an analytics event with the new state, and asks the fragment's view model to
 * save it. FavouriteResultHandler receives the outcome and either follows up or undoes the flip.
 * fAConfig must be injected before any tap arrives.
 */
package app.zenrarex.coroutines;

import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment;
import app.fitness.adapters.TrainingProgramAdapter;
import app.tasks.AnalyticsTracker;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;
import kotlin.Unit;
import kotlin.Pair;

public final class FavouriteToggleHandler extends BaseLambda implements rd.l_2 {
   public final TrainingProgramItemsFragment fragment;

   public FavouriteToggleHandler(TrainingProgramItemsFragment fragment) {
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
      // The adapter sends a Pair of (row index as a Number, program shown in that row).
      Pair pair = (Pair) o;
      NullChecks.checkParameterNotNull("pair", pair);
      int requestCode = TrainingProgramItemsFragment.REQUEST_CODE;
      TrainingProgramItemsFragment fragment = this.fragment;
      fragment.getClass();
      GeneralTrainingProgramRes.GeneralTrainingProgram program = (GeneralTrainingProgramRes.GeneralTrainingProgram) pair.getSecond();
      // New liked state. A program that was liked yields false, so the tap means unfavourite.
      boolean z = !program.isLiked();
      TrainingProgramAdapter trainingProgramAdapter = fragment.programsAdapter;
      // Optimistic update: the adapter changes row pair.first before the server answers. The
      // program it returns, or null without an adapter, is what the result handler later inspects.
      final GeneralTrainingProgramRes.GeneralTrainingProgram updateLiked = trainingProgramAdapter != null ? trainingProgramAdapter.updateLiked(((Number) pair.getFirst()).intValue(), z) : null;
      AnalyticsTracker analyticsTracker = fragment.fAConfig;
      if (analyticsTracker != null) {
         // The event value is the new state as text, "true" or "false".
         analyticsTracker.logEventValue("FAVOURITE_UNFAVOURITE_TRAINING_PROGRAM", String.valueOf(z));
         // Sends the original program together with the new state. The result handler gets the
         // updated copy, the pair for reverting, and z.
         fragment.getViewModel().saveProgram(z, program, new FavouriteResultHandler(updateLiked, fragment, pair, z));
         return Unit.INSTANCE;
      }
      // When fAConfig was never injected, this throws after the adapter row was flipped but before
      // any save is sent.
      NullChecks.throwUninitialized("fAConfig");
      throw null;
   }
}

/*
 * Retry callback that the items fragment's loading view runs. Both modes read the fragment's
 * programName and, when it is set, ask the view model to load that program's items.
 * LocalProgramsHandler uses mode 0 and ProgramsResponseHandler uses mode 1, so the mode only
 * records which screen state offered the retry.
 */
package app.zenrarex.coroutines;

import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment;
import kotlin.jvm.functions.Function0;
import lambdas.BaseLambda;
import kotlin.Unit;

public final class RetryLoadAction extends BaseLambda implements rd.a_2 {
   /**
    * 0 for the local-database empty state, any other value for the network empty state; the result
    * is the same either way.
    */
   public final int mode;
   public final TrainingProgramItemsFragment fragment;

   public RetryLoadAction(TrainingProgramItemsFragment fragment, int mode) {
      super(0);
      this.mode = mode;
      this.fragment = fragment;
   }

   // Both variants reload the items of the current program, if one is set.
   public final void reload() {
      int mode = this.mode;
      TrainingProgramItemsFragment fragment = this.fragment;
      switch (mode) {
         case 0: {
            String programName = fragment.programName;
            // Without a programName, nothing is reloaded, and the status view stays as it is.
            if (programName != null) {
               fragment.getViewModel().loadProgramItems(programName);
            }
            return;
         }
         default: {
            String programName = fragment.programName;
            if (programName != null) {
               fragment.getViewModel().loadProgramItems(programName);
            }
            return;
         }
      }
   }

   /** Function0.invoke under the name the loading view's retry type (rd.a_2) calls it. */
   @Override
   public final Object b() {
      return invoke();
   }

   @Override
   public final Object invoke() {
      // Always returns Unit, as Function0 requires a value.
      Unit unit = Unit.INSTANCE;
      switch (mode) {
         case 0:
            reload();
            return unit;
         default:
            reload();
            return unit;
      }
   }
}

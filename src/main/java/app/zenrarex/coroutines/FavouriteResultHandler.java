/*
 * Completes a favourite/unfavourite request after the view model's saveProgram reports back.
 * FavouriteToggleHandler has already flipped the adapter row before the request. On success, a
 * program that is now liked is stored through a background task, and one that is now unliked has
 * its details reloaded. On error, the row is flipped back, and a message is shown only for error
 * code 7872.
 */
package app.zenrarex.coroutines;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.fitness.adapters.TrainingProgramAdapter;
import app.tasks.MessageType;
import checks.NullChecks;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel;
import coroutines.DispatcherProvider;
import kotlin.jvm.functions.Function1;
import app.util.MessageUtils;
import lambdas.BaseLambda;
import scopes.CoroutineUtils;
import kotlin.Unit;
import kotlin.Pair;

public final class FavouriteResultHandler extends BaseLambda implements Function1 {
   /**
    * The program returned by the adapter's updateLiked call in FavouriteToggleHandler, so it
    * already carries the new liked state; null when the fragment had no adapter.
    */
   public final GeneralTrainingProgramRes.GeneralTrainingProgram program;
   public final TrainingProgramItemsFragment fragment;
   /**
    * Pair of (row index, program) that the adapter callback delivered; only the index is read
    * here.
    */
   public final Pair pair;
   /**
    * Holds the liked state the toggle asked for (the negation of the program's earlier state), not
    * the state before the click.
    */
   public final boolean wasLiked;

   public FavouriteResultHandler(GeneralTrainingProgramRes.GeneralTrainingProgram program, TrainingProgramItemsFragment fragment, Pair pair, boolean wasLiked) {
      super(1);
      this.program = program;
      this.fragment = fragment;
      this.pair = pair;
      this.wasLiked = wasLiked;
   }

   @Override
   public final Object invoke(Object result) {
      final ApiResult apiResult = (ApiResult) result;
      NullChecks.checkParameterNotNull("it", apiResult);
      boolean isSuccess = apiResult instanceof SuccessResult;
      // Fallback id used whenever the program has no id. A null id therefore reaches the store
      // task or loadProgramDetails as -1.
      final int n = -1;
      if (isSuccess) {
         final GeneralTrainingProgramRes.GeneralTrainingProgram program = this.program;
         // A null program (no adapter at toggle time) makes a successful result a no-op.
         if (program != null) {
            // Reads the already-flipped state. true means the user just favourited the program,
            // false means they just removed it.
            if (program.isLiked()) {
               int requestCode = TrainingProgramItemsFragment.REQUEST_CODE;
               final ZenraRexViewModel model = this.fragment.getViewModel();
               final Integer id = program.getId();
               int intValue;
               if (id != null) {
                  intValue = id;
               }
               else {
                  intValue = n;
               }
               // Starts StoreLikedProgramTask on the IO dispatcher with the view model and the
               // resolved id, e.g. id 42 when present, or -1 when absent.
               CoroutineUtils.launch(com.bumptech.glide.d_2.E(model), DispatcherProvider.IO, 0, new StoreLikedProgramTask(model, intValue, null), 2);
            }
            else {
               int requestCode = TrainingProgramItemsFragment.REQUEST_CODE;
               final ZenraRexViewModel model2 = this.fragment.getViewModel();
               final Integer id2 = program.getId();
               model2.loadProgramDetails(id2 != null ? id2 : n);
            }
         }
      }
      else if (apiResult instanceof ErrorResult) {
         // Reverts the optimistic toggle. With wasLiked = true the row at pair.first is set back
         // to false.
         final TrainingProgramAdapter programsAdapter = this.fragment.programsAdapter;
         if (programsAdapter != null) {
            programsAdapter.updateLiked(((Number) this.pair.getFirst()).intValue(), !this.wasLiked);
         }
         final ErrorResponse error = apiResult.error;
         // Flag that is 1 only when the error carries code 7872. Any other error, or a null error,
         // reverts the row silently.
         int n2 = 0;
         if (error != null) {
            final Integer errorCode = error.getErrorCode();
            if (errorCode != null && errorCode.intValue() == 7872) {
               n2 = 1;
            }
         }
         if (n2 != 0 && error != null) {
            final String errorMessage = error.getErrorMessage();
            if (errorMessage != null) {
               // The message goes to the host activity via requireActivity(), so the fragment must
               // still be attached.
               MessageUtils.showMessage(errorMessage, this.fragment.requireActivity(), MessageType.ERROR, 4);
            }
         }
      }
      return Unit.INSTANCE;
   }
}

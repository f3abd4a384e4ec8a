/*
 * Turns the network result of a program-items request into what the items fragment shows. A
 * non-empty list goes to showPrograms. An empty success shows a "no record found" status with
 * retry. Errors show an offline status, a toast with the server message, or a generic "something
 * went wrong" toast. The error's message is checked first, and the error code only matters when
 * that message is non-empty.
 */
package app.zenrarex.coroutines;

import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.GeneralTrainingProgramRes;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;
import app.databinding.ContentBinding;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.MessageType;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import app.util.MessageUtils;
import lambdas.BaseLambda;
import kotlin.Unit;
import view.animation.StatusActions;

import java.util.List;

public final class ProgramsResponseHandler extends BaseLambda implements Function1 {
   public final TrainingProgramItemsFragment fragment;

   public ProgramsResponseHandler(TrainingProgramItemsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      ApiResult apiResult = (ApiResult) result;
      if (apiResult instanceof SuccessResult) {
         GeneralTrainingProgramRes generalTrainingProgramRes = (GeneralTrainingProgramRes) apiResult.data;
         // A success with a null body is treated like an empty list.
         List<GeneralTrainingProgramRes.GeneralTrainingProgram> data = generalTrainingProgramRes != null ? generalTrainingProgramRes.getData() : null;
         boolean z = true;
         boolean isEmpty = data == null || data.isEmpty();
         if (!isEmpty) {
            TrainingProgramItemsFragment.showPrograms(this.fragment, data);
            return Unit.INSTANCE;
         }
         ContentBinding binding = this.fragment.binding;
         if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }
         LoadingView loadingView = (LoadingView) binding.loadingView;
         NullChecks.checkExpressionNotNull("loadingView", (Object) loadingView);
         // Retry here is RetryLoadAction mode 1; it reloads the items for the fragment's
         // programName, or does nothing when that is null.
         LoadingView.showStatus(loadingView, this.fragment.getString(R.string.no_record_found), R.drawable.ic_no_record_found, null, Boolean.valueOf(z), this.fragment.getString(R.string.lb_retry), new RetryLoadAction(this.fragment, 1), 4);
      } else if (apiResult instanceof ErrorResult) {
         ErrorResponse errorResponse = apiResult.error;
         String message = errorResponse != null ? errorResponse.getErrorMessage() : null;
         // The code is only examined when the message is non-empty. For example, an error with
         // code 7872 but an empty message takes the generic-toast branch below, not the offline
         // status.
         if (message != null && message.length() != 0) {
            Integer errorCode = errorResponse.getErrorCode();
            // 7872 marks a missing network connection
            if (errorCode != null && errorCode.intValue() == 7872) {
               ContentBinding binding = this.fragment.binding;
               if (binding == null) {
                  NullChecks.throwUninitialized("binding");
                  throw null;
               }
               LoadingView loadingView = (LoadingView) binding.loadingView;
               NullChecks.checkExpressionNotNull("loadingView", (Object) loadingView);
               // Offline status without retry text. The action passed is the items-specific
               // offline action from StatusActions.
               LoadingView.showStatus(loadingView, this.fragment.getString(R.string.no_network_available), R.drawable.no_network_available, null, null, null, StatusActions.ITEMS_OFFLINE_ACTION, 28);
            } else {
               // Any other coded error keeps the current content on screen and shows the server
               // message as an error toast.
               String errorMessage = errorResponse.getErrorMessage();
               if (errorMessage != null) {
                  MessageUtils.showMessage(errorMessage, this.fragment.requireActivity(), MessageType.ERROR, 4);
               }
            }
         } else {
            // Reached when the error is null or its message is null or empty.
            String w2 = this.fragment.getString(R.string.something_went_wrong);
            NullChecks.checkExpressionNotNull("getString(...)", w2);
            MessageUtils.showMessage(w2, this.fragment.requireActivity(), MessageType.ERROR, 4);
         }
      }
      return Unit.INSTANCE;
   }
}

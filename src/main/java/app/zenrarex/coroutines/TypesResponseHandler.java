/*
 * Turns the network result for training-program types into the types screen state, and only while
 * the view lifecycle is RESUMED. A successful call first clears the loading view, then fills the
 * tabs, or shows a "no record found" status when there are no types. Errors become one of three
 * status views, each with its own StatusActions entry: offline (code 7872), the server's own
 * message, or a generic "something went wrong". Unlike the items handler, every error here
 * replaces the content with a status view instead of a toast.
 */
package app.zenrarex.coroutines;

import androidx.lifecycle.LifecycleOwner;

import bindings.TrainingProgramsBinding;
import checks.NullChecks;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.TrainingProgramTypeRes;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.data.migration.LambdaDispatcher;
import kotlin.jvm.functions.Function1;
import lambdas.BaseLambda;
import kotlin.Unit;
import view.animation.StatusActions;

import java.util.List;

public final class TypesResponseHandler extends BaseLambda implements Function1 {
   public final ZenraRexFragment fragment;

   public TypesResponseHandler(ZenraRexFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      final ApiResult apiResult = (ApiResult) result;
      final LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
      // Results delivered while the view is not RESUMED are ignored entirely, whether success or
      // error.
      if (lifecycleOwner.getLifecycle().getCurrentState() != androidx.lifecycle.Lifecycle.State.RESUMED) {
         return Unit.INSTANCE;
      }
      if (apiResult instanceof SuccessResult) {
         final TrainingProgramsBinding binding = this.fragment.binding;
         if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
         }
         ((LoadingView)binding.loadingView).showSuccess(false);
         final TrainingProgramTypeRes trainingProgramTypeRes = (TrainingProgramTypeRes)apiResult.data;
         final List<TrainingProgramTypeRes.TrainingProgramType> list = (trainingProgramTypeRes != null) ? trainingProgramTypeRes.getResults() : null;
         // A null body and an empty result list both fall through to the empty state.
         if (list != null && !list.isEmpty()) {
            ZenraRexFragment.populateTabs(this.fragment, list);
         } else {
            final TrainingProgramsBinding emptyBinding = this.fragment.binding;
            if (emptyBinding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }
            final LoadingView loadingView = (LoadingView)emptyBinding.loadingView;
            NullChecks.checkExpressionNotNull("loadingView", (Object)loadingView);
            // The empty state has no retry text. Its action is a LambdaDispatcher built with
            // selector 10 and the fragment.
            LoadingView.showStatus(loadingView, this.fragment.getString(R.string.no_record_found), R.drawable.ic_no_record_found, null, null, null, new LambdaDispatcher(10, (Object)this.fragment), 28);
         }
      }
      else if (apiResult instanceof ErrorResult) {
         String errorMessage;
         if (apiResult.error != null) {
            errorMessage = apiResult.error.getErrorMessage();
         }
         else {
            errorMessage = null;
         }
         // The code only decides the branch when the message is non-empty. For example, a 7872
         // error with an empty message ends at the generic status.
         if (errorMessage != null && errorMessage.length() != 0) {
            final ErrorResponse error = apiResult.error;
            final Integer errorCode;
            // 7872 marks a missing network connection
            final boolean noNetwork = error != null && (errorCode = error.getErrorCode()) != null && errorCode.intValue() == 7872;
            final TrainingProgramsBinding binding = this.fragment.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }
            if (noNetwork) {
               final LoadingView loadingView2 = (LoadingView)binding.loadingView;
               NullChecks.checkExpressionNotNull("loadingView", (Object)loadingView2);
               LoadingView.showStatus(loadingView2, this.fragment.getString(R.string.no_network_available), R.drawable.no_network_available, null, null, null, StatusActions.TYPES_OFFLINE_ACTION, 28);
            } else {
               final LoadingView loadingView3 = (LoadingView)binding.loadingView;
               NullChecks.checkExpressionNotNull("loadingView", (Object)loadingView3);
               String errorMessage2;
               if (error != null) {
                  errorMessage2 = error.getErrorMessage();
               }
               else {
                  errorMessage2 = null;
               }
               // Shows the server's message as the status text with the no-network image and the
               // types error action.
               LoadingView.showStatus(loadingView3, errorMessage2, R.drawable.no_network_available, null, null, null, StatusActions.TYPES_ERROR_ACTION, 28);
            }
         } else {
            final TrainingProgramsBinding binding = this.fragment.binding;
            if (binding == null) {
               NullChecks.throwUninitialized("binding");
               throw null;
            }
            final LoadingView loadingView4 = (LoadingView)binding.loadingView;
            NullChecks.checkExpressionNotNull("loadingView", (Object)loadingView4);
            // Reached for a null error or a null or empty message; the fixed "something went
            // wrong" text is shown with the failure action.
            LoadingView.showStatus(loadingView4, this.fragment.getString(R.string.something_went_wrong), R.drawable.no_network_available, null, null, null, StatusActions.TYPES_FAILURE_ACTION, 28);
         }
      }
      return Unit.INSTANCE;
   }
}

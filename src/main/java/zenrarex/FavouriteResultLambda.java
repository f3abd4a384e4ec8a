/*
 * Handles the ApiResult of saving a program's favourite state. ZenraRexClickListener flips
 * isFavorite before calling saveProgram, so the flag already holds the new state here. On success
 * it either launches an add-favourite coroutine on Dispatchers.IO or reloads the program's
 * details, then logs the new state and redraws the icon. On an ErrorResult it flips the flag back
 * and may show the server's message.
 */
package zenrarex;

import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexViewModel;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.trainingprogramsdetails.ZenraRexDetailsFragment;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.AnalyticsTracker;
import app.tasks.MessageType;
import app.zenrarex.coroutines.AddFavouriteContinuation;
import coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import lambdas.Lambda;
import lang.intrinsics.RuntimeSupport;
import kotlin.Unit;
import app.util.MessageUtils;
import util.CoroutineUtils;

public final class FavouriteResultLambda extends Lambda implements Function1 {
    public final ZenraRexDetailsFragment fragment;

    public FavouriteResultLambda(ZenraRexDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        RuntimeSupport.checkNotNullParameter("it", apiResult);
        // isKnownError starts false and becomes true only for error code 7872 below.
        boolean isSuccess = apiResult instanceof SuccessResult;
        boolean isKnownError = false;
        ZenraRexDetailsFragment zenraRexDetailsFragment = this.fragment;
        if (isSuccess) {
            Integer id = zenraRexDetailsFragment.getDetailsViewModel().getTrainingProgram().getId();
            // true means the program was just favourited, so AddFavouriteContinuation runs in a
            // scope taken from the view model. false means it was unfavourited, so the details are
            // reloaded. A null id skips both but still logs and redraws.
            if (zenraRexDetailsFragment.isFavorite) {
                if (id != null) {
                    ZenraRexViewModel zenraRexViewModel = (ZenraRexViewModel) zenraRexDetailsFragment.getZenraRexViewModel();
                    int programId = id;
                    CoroutineUtils.launch(com.bumptech.glide.d_2.E(zenraRexViewModel), Dispatchers.IO, 0, new AddFavouriteContinuation(zenraRexViewModel, programId, null), 2);
                }
            } else if (id != null) {
                ((ZenraRexViewModel) zenraRexDetailsFragment.getZenraRexViewModel()).loadProgramDetails(id.intValue());
            }
            AnalyticsTracker analyticsTracker = zenraRexDetailsFragment.fAConfig;
            // fAConfig is filled by InjectableFragment.injectIfNeeded. If it is still null, this
            // throws rather than skipping the event.
            if (analyticsTracker == null) {
                RuntimeSupport.throwUninitializedPropertyAccessException("fAConfig");
                throw null;
            }
            // Logs the new state as the string "true" or "false".
            analyticsTracker.logEventValue("FAVOURITE_UNFAVOURITE_TRAINING_PROGRAM", String.valueOf(zenraRexDetailsFragment.isFavorite));
            zenraRexDetailsFragment.updateFavoriteIcon();
        } else if (apiResult instanceof ErrorResult) {
            // Reverts the early flip made by the click handler, so the icon matches the unchanged
            // server state again.
            zenraRexDetailsFragment.isFavorite = !zenraRexDetailsFragment.isFavorite;
            zenraRexDetailsFragment.updateFavoriteIcon();
            ErrorResponse errorResponse = apiResult.error;
            if (errorResponse != null) {
                Integer errorCode = errorResponse.getErrorCode();
                if (errorCode != null && errorCode.intValue() == 7872) {
                    isKnownError = true;
                }
            }
            // Only error code 7872 with a non-null message shows anything. Other codes, or an
            // error with no body, revert silently.
            if (isKnownError && errorResponse != null) {
                String errorMessage = errorResponse.getErrorMessage();
                if (errorMessage != null) {
                    MessageUtils.showMessage$default(errorMessage, zenraRexDetailsFragment.requireContext(), MessageType.ERROR, 4);
                }
            }
        }
        // An ApiResult that is neither SuccessResult nor ErrorResult changes nothing.
        return Unit.INSTANCE;
    }
}

/*
 * Handles the firmware-update API result. A successful response with a body and a 2xx result code
 * starts the connect coroutine. Errors and unusable successes show an error state in the
 * fragment's loading view. Results that are neither success nor error are ignored.
 */
package firmware;

import app.data.migration.LambdaDispatcher;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import async.CoroutineUtils;

import bindings.FragmentFirmwareUpdateBinding;

import com.fentera.fitness.models.response.FirmwareUpdateRes;
import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import errors.Assertions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lambdas.FunctionBase;

import kotlin.Unit;

import runtime.NullChecks;

import view.animation.ActionDefaults;

/** Handles the firmware update response: connects on success, otherwise shows an error state. */
public final class FirmwareUpdateResultHandler extends FunctionBase implements Function1 {
    public final FirmwareUpdateFragment fragment;

    public FirmwareUpdateResultHandler(FirmwareUpdateFragment firmwareUpdateFragment) {
        super(1);
        this.fragment = firmwareUpdateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResult apiResult = (ApiResult) obj;
        boolean isSuccess = apiResult instanceof SuccessResult;
        FirmwareUpdateFragment fragment = this.fragment;
        if (isSuccess) {
            FirmwareUpdateRes firmwareUpdateRes = (FirmwareUpdateRes) apiResult.data;
            // A success with null data or a null result body skips the code check and falls
            // through to the error display below.
            if ((firmwareUpdateRes != null ? firmwareUpdateRes.getResultBody() : null) != null) {
                // The code arrives as a string, and a non-numeric value makes parseInt throw
                // NumberFormatException. Example: 204 passes the 200 to 299 test and connects,
                // while 404 shows the error.
                int parseInt = Integer.parseInt(((FirmwareUpdateRes) apiResult.data).getResultCode());
                if (200 <= parseInt && parseInt < 300) {
                    CoroutineUtils.launch(com.bumptech.glide.c_2.i(fragment), null, 0, new FirmwareConnectCoroutine(fragment, null), 3);
                    return Unit.INSTANCE;
                }
            }
        } else if (!(apiResult instanceof ErrorResult)) {
            return Unit.INSTANCE;
        }
        int flags = FirmwareUpdateFragment.defaultFlags;
        Function0 action;
        LoadingView loadingView;
        String string;
        Integer num;
        int defaultsMask;
        Boolean showRetry;
        String retryText;
        // The fragment's error type picks the display. A server error shows something went wrong,
        // with a retry button wired to a dispatcher on the fragment. Otherwise a no-network
        // message appears with a no-op action and no retry.
        if (Assertions.isServerError(fragment.getErrorType())) {
            FragmentFirmwareUpdateBinding binding = fragment.binding;
            // Both branches need the view binding; a null binding fails through throwUninitialized
            // before anything is shown.
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            loadingView = (LoadingView) binding.loadingView;
            NullChecks.checkNotNullExpressionValue("loadingView", loadingView);
            string = fragment.getString(R.string.something_went_wrong);
            num = R.drawable.ic_no_record_found;
            showRetry = Boolean.TRUE;
            retryText = fragment.getString(R.string.lb_retry);
            action = new LambdaDispatcher(13, fragment);
            defaultsMask = 4;
        } else {
            FragmentFirmwareUpdateBinding binding = fragment.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            loadingView = (LoadingView) binding.loadingView;
            NullChecks.checkNotNullExpressionValue("loadingView", loadingView);
            string = fragment.getString(R.string.no_network_available);
            num = R.drawable.no_network_available;
            action = ActionDefaults.NO_OP;
            showRetry = null;
            retryText = null;
            defaultsMask = 28;
        }
        LoadingView.showErrorWithDefaults(loadingView, string, num, null, showRetry, retryText, action, defaultsMask);
        return Unit.INSTANCE;
    }
}

/*
 * A coroutine body that closes a GuestPasswordDialog and reports the error held in an ApiResult.
 * It calls c() on the dialog's button with a LambdaDispatcher, dismisses the dialog and then shows
 * an error message on the activity. The message is the error response text when that is non-empty,
 * and otherwise the localized something_went_wrong string.
 */
package app.ui;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.skandikafitness.R;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.interceptor.ApiResult;
import app.data.migration.LambdaDispatcher;
import app.tasks.MessageType;
import camera.DevicePicker;
import concurrent.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util.MessageUtils;
import runtime.Intrinsics;

public final class ErrorDisplayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GuestPasswordDialog owner;
    public final ApiResult result;

    public ErrorDisplayCoroutine(GuestPasswordDialog guestPasswordDialog, ApiResult apiResult, Continuation continuation) {
        super(2, continuation);
        this.owner = guestPasswordDialog;
        this.result = apiResult;
    }

    /**
     * Builds a fresh instance for each run, carrying the same dialog and result.
     */
    @Override // app.coroutine.LambdaContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorDisplayCoroutine(this.owner, this.result, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorDisplayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // app.coroutine.LambdaContinuation
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, before any view is touched.
        CoroutineUtils.throwOnFailure(obj);
        GuestPasswordDialog guestPasswordDialog = this.owner;
        DevicePicker binding = guestPasswordDialog.binding;
        if (binding != null) {
            CircularProgressButton circularProgressButton = (CircularProgressButton) binding.selectedKey;
            if (circularProgressButton != null) {
                circularProgressButton.c(new LambdaDispatcher(19, guestPasswordDialog));
            }
        }
        // The dialog is dismissed before the message is shown, which is why the message is
        // attached to requireActivity() rather than to the dialog.
        guestPasswordDialog.dismiss();
        ApiResult apiResult = this.result;
        ErrorResponse errorResponse = apiResult.error;
        String errorMessage = errorResponse != null ? errorResponse.getErrorMessage() : null;
        String message;
        // Non-empty server text is read again from apiResult.error. A null or empty message, for
        // example "", falls back to something_went_wrong.
        if (errorMessage != null && errorMessage.length() != 0) {
            ErrorResponse currentError = apiResult.error;
            if (currentError == null) {
                return null;
            }
            message = currentError.getErrorMessage();
            if (message == null) {
                return null;
            }
        } else {
            message = guestPasswordDialog.getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue("getString(...)", message);
        }
        MessageUtils.showMessage(message, guestPasswordDialog.requireActivity(), MessageType.ERROR, 4);
        return Unit.INSTANCE;
    }
}

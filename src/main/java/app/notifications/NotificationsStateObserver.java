/*
 * Callback for the notifications fragment whose kind chooses what it does with each emitted value.
 * Kinds 1 and 2 take an ApiResult and, for failed results, show its error message or a generic
 * one. Kind 0 takes a Boolean and drives the loading view, while any other kind takes a Boolean
 * and shows or hides the progress bar. Every path reads the fragment's binding and fails with an
 * exception if it is null.
 */
package app.notifications;

import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.crashlytics.events.FragmentBinding;
import app.interceptor.ApiResult;
import app.tasks.LoadingStatus;
import app.tasks.MessageType;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.dashboard.home.notifications.NotificationsFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

public final class NotificationsStateObserver extends sd.i_2 implements rd.l_2 {
    public final int kind;
    public final NotificationsFragment fragment;

    /**
     * The argument order is fragment then kind, the reverse of the field order.
     */
    public NotificationsStateObserver(NotificationsFragment notificationsFragment,int kind) {
        super(1);
        this.kind=kind;
        this.fragment = notificationsFragment;
    }

    // Shows or hides the loading view (kind 0) or the progress bar (other kinds)
    public final void updateLoading(Boolean isLoading){

        switch (this.kind){
            case 0:{
                NotificationsFragment fragment=this.fragment;
                gd.v_2.i(isLoading);
                // A null Boolean cannot get through: the if unboxes it, which throws
                // NullPointerException if the call above has not already thrown.
                if (isLoading) {
                    FragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    LoadingView loadingView = (LoadingView) binding.loadingView;
                    gd.v_2.k("loadingView", loadingView);
                    int i = LoadingView.DEFAULT_STATE;
                    loadingView.showLoading(null);
                } else {
                    FragmentBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    // The view is switched to success only while it is still loading, so a
                    // different state shown in the meantime is left as is.
                    if (((LoadingView) binding2.loadingView).getCurrentStatus() == LoadingStatus.LOADING) {
                        FragmentBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        ((LoadingView) binding3.loadingView).showSuccess(false);
                    }
                }
                break;
            }
            // Reached only for kinds other than 0, 1 and 2, since h() sends kinds 1 and 2 to
            // showError.
            default:{
                NotificationsFragment fragment=this.fragment;
                gd.v_2.i(isLoading);
                // Hiding sets View.GONE, so the bar also gives up its layout space.
                int visibility = View.VISIBLE;
                View progressBar;
                if (isLoading) {
                    FragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    progressBar = (ProgressBar) binding.progressBar;
                } else {
                    FragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    progressBar = (ProgressBar) binding.progressBar;
                    visibility = View.GONE;
                }
                progressBar.setVisibility(visibility);
            }

        }



    }


    // Shows the message of a failed result, or a generic one when it has none
    public final void showError(ApiResult result){
        switch (this.kind){
            case 1: {
                Fragment hostFragment = fragment;
                // Only an ErrorResult that is not also a SuccessResult shows anything; a success
                // or any other result type returns silently.
                if (!(result instanceof SuccessResult) && result instanceof ErrorResult) {
                    String message = null;
                    ErrorResponse errorResponse = result.error;
                    if (errorResponse != null) {
                        message = errorResponse.getErrorMessage();
                    }
                    String errorMessage;
                    // Example: a null error or an error message of "" both fall to the generic
                    // something_went_wrong text, while a message such as "Timeout" is shown as it
                    // stands.
                    if (message != null && message.length() != 0) {
                        ErrorResponse errorResponse2 = result.error;
                        if (errorResponse2 == null) {
                            return;
                        }
                        // The message is read again from result.error; if that read yields null,
                        // nothing is shown.
                        errorMessage = errorResponse2.getErrorMessage();
                        if (errorMessage == null) {
                            return;
                        }
                    } else {
                        errorMessage = hostFragment.getString(R.string.something_went_wrong);
                        gd.v_2.k("getString(...)", errorMessage);
                    }
                    // requireActivity() throws IllegalStateException if the fragment is no longer
                    // attached to an activity.
                    x.g_2.showMessage(errorMessage, hostFragment.requireActivity(), MessageType.ERROR, 4);
                }

                break;
            }
            // Same steps as kind 1; h() reaches this branch for kind 2.
            default:{
                Fragment hostFragment = fragment;
                if (!(result instanceof SuccessResult) && result instanceof ErrorResult) {
                    String message = null;
                    ErrorResponse errorResponse = result.error;
                    if (errorResponse != null) {
                        message = errorResponse.getErrorMessage();
                    }
                    String errorMessage;
                    if (message != null && message.length() != 0) {
                        ErrorResponse errorResponse2 = result.error;
                        if (errorResponse2 == null) {
                            return;
                        }
                        errorMessage = errorResponse2.getErrorMessage();
                        if (errorMessage == null) {
                            return;
                        }
                    } else {
                        errorMessage = hostFragment.getString(R.string.something_went_wrong);
                        gd.v_2.k("getString(...)", errorMessage);
                    }
                    x.g_2.showMessage(errorMessage, hostFragment.requireActivity(), MessageType.ERROR, 4);
                }
            }
        }



    }

    @Override
    public final Object h(Object apiResult) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Each cast expects the value type of its kind; a mismatched value, such as a Boolean for
        // kind 1, throws ClassCastException.
        switch (kind){
            case 0:{
                updateLoading((Boolean) apiResult);
                break;
            }
            case 1:{
                showError((ApiResult) apiResult);
                break;
            }

            case 2:{
                showError((ApiResult) apiResult);
                break;
            }
            // Kinds other than 0, 1 and 2 land here and reach the progress bar branch of
            // updateLoading.
            default:{
                updateLoading((Boolean) apiResult);
            }
        }
                // Every kind returns the same kotlin.Unit.INSTANCE.
                return unit;

    }
}

/*
 * One Function1 class serves as two LiveData-style observers of the fragment, chosen by caseIndex.
 * Case 0 takes a loading Boolean and switches the progress button held in binding.c. Any other
 * index takes an ApiResult. On success it navigates to the invite-success screen and clears the
 * view model's result. On error it shows a message.
 */
package app.raltanor;

import android.os.Bundle;

import androidx.appcompat.widget.z3_2;

import androidx.core.content.ContextCompat;
import app.data.migration.LambdaDispatcher;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.navigation.NavigationController;
import app.tasks.MessageType;
import app.util.MessageUtils;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorFragment;
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel;
import com.fentera.skandikafitness.R;

import lang.functions.Function1;
import lang.intrinsics.Intrinsics;
import lang.lambdas.Lambda;
import kotlin.Unit;

public final class RaltaNorStateObserver extends Lambda implements Function1 {
    /**
     * 0 selects the loading handler; any other value selects the result handler.
     */
    public final int caseIndex;
    public final RaltaNorFragment fragment;

    public RaltaNorStateObserver(RaltaNorFragment raltaNorFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = raltaNorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = caseIndex;
        RaltaNorFragment lfragment = fragment;
        switch (i) {
            case 0:

                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNull(isLoading);
                if (isLoading.booleanValue()) {
                    z3_2 binding = lfragment.binding;
                    // Binding is null before the view exists or after it is destroyed, so the
                    // observer must fire only while the fragment's view binding is set.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CircularProgressButton) binding.c).h();
                    z3_2 binding2 = lfragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CircularProgressButton) binding2.c).setBackground(ContextCompat.getDrawable(lfragment.requireContext(), R.drawable.bg_active_primary_button));
                } else {
                    z3_2 binding3 = lfragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CircularProgressButton) binding3.c).c(new LambdaDispatcher(16, lfragment));
                }
                return unit;
            default:
                // Results that are neither success nor error, including null, fall through both
                // instanceof checks and do nothing.
                ApiResult apiResult = (ApiResult) obj;
                if (apiResult instanceof SuccessResult) {
                    NavigationController navigation = MessageUtils.findNavController(lfragment);
                    Bundle bundle = new Bundle();
                    navigation.getClass();
                    // Navigates with an empty bundle and no navigation options.
                    navigation.navigate(R.id.action_raltaNorFragment_to_userInviteSuccessFragment, bundle, null);
                    // Consumed: back on this screen the kept result would open the success screen again.
                    ((RaltaNorViewModel) lfragment.viewModel.getValue()).mutableResult.setValue(null);
                } else if (apiResult instanceof ErrorResult) {
                    ErrorResponse errorResponse = apiResult.error;
                    String errorMessage = errorResponse != null ? errorResponse.getErrorMessage() : null;
                    // A non-empty server message is used as is. A null or empty message, for
                    // example "", falls back to the something_went_wrong string.
                    if (errorMessage != null && errorMessage.length() != 0) {
                        ErrorResponse lerror = apiResult.error;
                        if (lerror == null) {
                            return unit;
                        }
                        errorMessage = lerror.getErrorMessage();
                        if (errorMessage == null) {
                            return unit;
                        }
                    } else {
                        errorMessage = lfragment.getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue("getString(...)", errorMessage);
                    }

                    // Both the server message and the fallback message are shown as an ERROR
                    // message on the hosting activity.
                    MessageUtils.showMessage(errorMessage, lfragment.requireActivity(), MessageType.ERROR, 4);
                }
                return unit;
        }
    }
}

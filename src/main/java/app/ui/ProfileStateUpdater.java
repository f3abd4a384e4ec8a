/*
 * Reacts to RemoveProfileDialog's observed state. Kind 0 logs the removal result and shows a
 * message on error. Kind 1 switches the icon at onSelect and the progress button between a busy
 * state and an idle state. Other kinds fill in the name, the photo and the visibility of one text
 * view. Every view is read through fragment.binding and skipped when the binding or the view is
 * absent.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.skandikafitness.R;

import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.MessageType;
import camera.DevicePicker;
import kotlin.jvm.functions.Function1;
import app.util.MessageUtils;
import lambdas.BaseLambda;
import kotlin.Unit;
import app.util.SessionHelper;
import runtime.NullChecks;

/**
 * One callback type for RemoveProfileDialog, chosen by kind: 0 takes the removal ApiResult, 1 a
 * Boolean loading flag, and anything else a LocalUserProfile. Every branch returns
 * Unit.INSTANCE.
 */
public final class ProfileStateUpdater extends BaseLambda implements Function1 {

    public final int kind;
    public final RemoveProfileDialog fragment;

    public ProfileStateUpdater(RemoveProfileDialog removeProfileDialog, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = removeProfileDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        int visibility = View.VISIBLE;
        RemoveProfileDialog fragment = this.fragment;
        // errorText is used only to test whether the server message is non-empty; the text
        // actually shown is read again into errorMessage.
        String errorText = null;
        TextView view = null;
        switch (kind) {
            case 0: {
                ApiResult apiResult = (ApiResult) o;
                // Success only logs. Any ApiResult that is neither a SuccessResult nor an
                // ErrorResult does nothing.
                if (apiResult instanceof SuccessResult) {
                    SessionHelper.assertTagMessage("CommonBottomSheetDialog", "removeProfileResResponse => Success");
                } else if (apiResult instanceof ErrorResult) {
                    // The error object is joined into the log line, so a null error prints as
                    // "null".
                    SessionHelper.assertTagMessage("CommonBottomSheetDialog", "removeProfileResResponse => Error (" + apiResult.error);
                    ErrorResponse error = apiResult.error;
                    if (error != null) {
                        errorText = error.getErrorMessage();
                    }
                    String errorMessage;
                    // The server's message is shown when it is non-empty; otherwise the
                    // something_went_wrong string is shown. For example, an error whose message is
                    // "" or null, or an ErrorResult with no error, shows the fallback string.
                    if (errorText != null && errorText.length() != 0) {
                        if (error == null) {
                            return unit;
                        }
                        errorMessage = error.getErrorMessage();
                        if (errorMessage == null) {
                            return unit;
                        }
                    } else {
                        errorMessage = fragment.getString(R.string.something_went_wrong);
                        NullChecks.checkExpression("getString(...)", errorMessage);
                    }
                    MessageUtils.showMessage(errorMessage, fragment.requireActivity(), MessageType.ERROR, 4);
                }
                return unit;
            }
            case 1: {
                Boolean showLoadingState = (Boolean) o;
                // Checked before unboxing, since a null Boolean would throw NullPointerException
                // in the if.
                NullChecks.checkNotNull(showLoadingState);
                // When true, the icon is disabled, h() is called on the progress button, and the
                // button stops taking clicks and gets the active background. When false, the icon
                // and the button's clicks are enabled again, and c() is called with
                // ProfileActionCallback kind 0, which restores the normal background.
                if (showLoadingState) {
                    DevicePicker binding = fragment.binding;
                    View iconView;
                    if (binding != null) {
                        iconView = (AppCompatImageView) binding.onSelect;
                    } else {
                        iconView = null;
                    }
                    if (iconView != null) {
                        iconView.setEnabled(false);
                    }
                    DevicePicker binding2 = fragment.binding;
                    if (binding2 != null) {
                        CircularProgressButton circularProgressButton = (CircularProgressButton) binding2.anchor;
                        if (circularProgressButton != null) {
                            circularProgressButton.h();
                        }
                    }
                    DevicePicker binding3 = fragment.binding;
                    View anchorView;
                    if (binding3 != null) {
                        anchorView = (CircularProgressButton) binding3.anchor;
                    } else {
                        anchorView = null;
                    }
                    if (anchorView != null) {
                        anchorView.setClickable(false);
                    }
                    DevicePicker binding4 = fragment.binding;
                    if (binding4 != null) {
                        // view is reused from the declaration above; it stays null, and the
                        // background step is skipped, when the binding is absent.
                        view = (CircularProgressButton) binding4.anchor;
                    }
                    if (view != null) {
                        Context context = fragment.requireContext();
                        view.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_active_primary_button));
                    }
                } else {
                    DevicePicker binding = fragment.binding;
                    View iconView;
                    if (binding != null) {
                        iconView = (AppCompatImageView) binding.onSelect;
                    } else {
                        iconView = null;
                    }
                    if (iconView != null) {
                        iconView.setEnabled(true);
                    }
                    DevicePicker binding2 = fragment.binding;
                    if (binding2 != null) {
                        view = (CircularProgressButton) binding2.anchor;
                    }
                    if (view != null) {
                        view.setClickable(true);
                    }
                    DevicePicker binding3 = fragment.binding;
                    if (binding3 != null) {
                        CircularProgressButton circularProgressButton = (CircularProgressButton) binding3.anchor;
                        if (circularProgressButton != null) {
                            // The callback is passed to the button's c() rather than run here, and
                            // ProfileActionCallback kind 0 restores the background.
                            circularProgressButton.c(new ProfileActionCallback(fragment, 0));
                        }
                    }
                }
                return unit;
            }
            default: {
                LocalUserProfile profile = (LocalUserProfile) o;
                // A null profile leaves every view unchanged.
                if (profile != null) {
                    DevicePicker binding = fragment.binding;
                    TextView nameView;
                    if (binding != null) {
                        nameView = (TextView) binding.popupWindow;
                    } else {
                        nameView = null;
                    }
                    if (nameView != null) {
                        nameView.setText(profile.getDisplayName());
                    }
                    // getContext is used rather than requireContext: when the fragment is detached
                    // it returns null and the photo load is skipped, instead of throwing
                    // IllegalStateException.
                    Context context = fragment.getContext();
                    if (context != null) {
                        DevicePicker binding2 = fragment.binding;
                        if (binding2 != null) {
                            ShapeableImageView profileImage = (ShapeableImageView) binding2.selectedKey;
                            if (profileImage != null) {
                                // The photo needs both a context and the image view at
                                // selectedKey. The name is set first, so it still updates when
                                // either of them is missing.
                                androidx.camera.extensions.internal.sessionprocessor.c_2.k(profileImage, context,
                                        profile.getProfilePic(), false, null, 24);
                            }
                        }
                    }
                    // Only a profile whose isMain is TRUE hides the callback view; false or null
                    // shows it. A missing view ends the update early.
                    if (NullChecks.areEqual(profile.isMain(), Boolean.TRUE)) {
                        DevicePicker binding3 = fragment.binding;
                        if (binding3 != null) {
                            view = (TextView) binding3.callback;
                        }
                        if (view == null) {
                            return unit;
                        }
                        visibility = View.GONE;
                    } else {
                        DevicePicker binding3 = fragment.binding;
                        if (binding3 != null) {
                            view = (TextView) binding3.callback;
                        }
                        if (view == null) {
                            return unit;
                        }
                    }
                    // Reached only when the view exists. Visibility is GONE for a main profile and
                    // otherwise keeps its initial value, VISIBLE.
                    view.setVisibility(visibility);
                }
                return unit;
            }
        }
    }
}

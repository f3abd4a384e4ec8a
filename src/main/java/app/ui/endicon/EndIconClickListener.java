/*
 * One click listener class serves many unrelated screens. The kind chosen at construction picks a
 * branch in onClick and fixes what type target must be; a mismatched target fails with
 * ClassCastException at the cast. Kinds 0 and 2 drive text-field end icons, by clearing text or
 * toggling password masking, and then refresh the icon. The other kinds dismiss dialogs, navigate,
 * page through a guide, share or send invites, or run a supplied Function0.
 */
package app.ui.endicon;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.z3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import coroutines.e0_2;

import app.dashboard2.ActivityHolder;
import app.databinding.ContentBinding;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.raltanor.RaltaNorFragmentArgs;
import app.raltanor.SendInviteCoroutine;
import app.tasks.AnalyticsTracker;
import app.tasks.LocaleManager;
import app.ui.ConnectedDevicesDialog;
import app.ui.DeviceMoreDetailsDialog;
import app.ui.PosSwitchDialog;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.ui.auth.deactive.DeActiveUserActivity;
import com.fentera.fitness.ui.auth.login.SignInActivity;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.devicecategories.DeviceCategoriesFragment;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataGuideFragment;
import com.fentera.fitness.ui.dashboard.home.HomeFragment;
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity;
import com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserFragment;
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorFragment;
import com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor.RaltaNorViewModel;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import coroutines.CoroutineUtils;

import kotlin.jvm.functions.Function0;

import gd.v_2;

import app.util.MessageUtils;

import java.util.Map;

public final class EndIconClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick and is fixed for the listener's lifetime.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its required type depends on kind.
     */
    public final Object target;

    public EndIconClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ClearTextEndIconDelegate dis = (ClearTextEndIconDelegate) target;
                EditText editText = dis.editText;
                // With no edit text attached, the click does nothing, not even a refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clearing the Editable in place empties the existing text rather than
                        // replacing it. A null Editable skips the clear, but the icon still
                        // refreshes.
                        text.clear();
                    }
                    dis.refreshEndIcon();
                }
                break;
            case 1:
                ((DefaultDispatcher) target).refresh();
                break;
            case 2:
                PasswordToggleEndIconDelegate controller = (PasswordToggleEndIconDelegate) target;
                TextView textView = controller.passwordField;
                if (textView != null) {
                    // The cursor position is read before the transformation changes so it can be
                    // put back afterwards. getSelectionEnd returns -1 when there is no selection,
                    // and the later check skips that case.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = controller.passwordField;
                    TransformationMethod transformationMethod = null;
                    TextView targetField;
                    // True when the field is currently masked; the branch then sets a null
                    // transformation to show plain text. Otherwise it installs
                    // PasswordTransformationMethod to mask the field. For example, masked "abc"
                    // with the cursor at 3 becomes plain "abc" with the cursor restored to 3.
                    boolean isVisible = textView2 != null && textView2.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (isVisible) {
                        targetField = controller.passwordField;
                    } else {
                        targetField = controller.passwordField;
                        transformationMethod = PasswordTransformationMethod.getInstance();
                    }
                    targetField.setTransformationMethod(transformationMethod);
                    if (selectionEnd >= 0) {
                        controller.passwordField.setSelection(selectionEnd);
                    }
                    controller.refreshEndIcon();
                }
                break;
            case 3:
                DeActiveUserActivity context1 = (DeActiveUserActivity) target;
                int i = DeActiveUserActivity.DEFAULT_FLAGS;
                v_2.l("this$0", context1);
                // Closes the DeActiveUserActivity that owns this listener.
                context1.finish();
                break;
            case 4:
                DeviceCategoriesFragment fragment = (DeviceCategoriesFragment) target;
                int i_4 = DeviceCategoriesFragment.DEFAULT_REQUEST;
                v_2.l("this$0", fragment);
                // Passes the action id for the device-categories-to-zenraRex route, along with two
                // nulls, to the controller returned by MessageUtils.findNavController.
                MessageUtils.findNavController(fragment).i(R.id.action_deviceCategoriesFragment_to_zenraRexFragment, null, null);
                break;
            case 5:
                HealthDataGuideFragment this_1 = (HealthDataGuideFragment) target;
                int i_1 = HealthDataGuideFragment.FIRST_PAGE_INDEX;
                v_2.l("this$0", this_1);
                ContentBinding contentBinding = this_1.binding;
                // The throw null after v_2.S ensures control never continues past a missing
                // binding; the same pattern repeats below.
                if (contentBinding == null) {
                    v_2.S("binding");
                    throw null;
                }
                // The button text drives the flow. The first branch applies when the check of the
                // button text against the title_finish string holds. Otherwise a click moves the
                // pager forward one page, and on the last page it only relabels the button. For
                // example, with pageCount 3, clicks move pages 0 to 1 to 2, the next click changes
                // the label, and the click after that takes the first branch.
                if (v_2.c(((CircularProgressButton) contentBinding.progressButton).getText(), this_1.getString(R.string.title_finish))) {
                    MessageUtils.findNavController(this_1).l();
                } else {
                    ContentBinding contentBinding1 = this_1.binding;
                    if (contentBinding1 == null) {
                        v_2.S("binding");
                        throw null;
                    }
                    int currentItem = ((ViewPager) contentBinding1.loadingView).getCurrentItem();
                    if (currentItem < this_1.pageCount - 1) {
                        ContentBinding contentBinding2 = this_1.binding;
                        if (contentBinding2 == null) {
                            v_2.S("binding");
                            throw null;
                        }
                        ((ViewPager) contentBinding2.loadingView).setCurrentItem(currentItem + 1);
                    } else {
                        ContentBinding contentBinding2 = this_1.binding;
                        if (contentBinding2 == null) {
                            v_2.S("binding");
                            throw null;
                        }
                        ((CircularProgressButton) contentBinding2.progressButton).setText(this_1.getString(R.string.title_finish));
                    }
                }
                break;
            case 6:
                HomeFragment this_2 = (HomeFragment) target;
                int i_2 = HomeFragment.DEFAULT_VALUE;
                v_2.l("this$0", this_2);
                // The balloon comes from a lazily obtained factory value; after it is dismissed,
                // APP_WALKTHROUGH is stored as true in the app preferences.
                this_2.announcementBalloonFactory.getValue().dismiss();
                PreferenceUtils.putBooleanPref(PreferenceUtils.getPreferences(), PreferenceKey.APP_WALKTHROUGH, true);
                break;
            case 7:
                AnnouncementDetailsActivity this_3 = (AnnouncementDetailsActivity) target;
                int i_3 = AnnouncementDetailsActivity.DEFAULT_FLAGS;
                v_2.l("this$0", this_3);
                this_3.handleActionClick();
                break;
            case 8:
                InviteUserFragment fragment8 = (InviteUserFragment) target;
                int i8 = InviteUserFragment.DEFAULT_INDEX;
                v_2.l("this$0", fragment8);
                AnalyticsTracker analyticsTracker = fragment8.fAConfig;
                if (analyticsTracker == null) {
                    v_2.S("fAConfig");
                    throw null;
                }
                // The share tap is logged first, so the event is recorded even when the fragment
                // has no activity and nothing is shared.
                analyticsTracker.logEvent("TAP_ON_SHARE_APP");
                Map localeMap = LocaleManager.languages;
                Context context = fragment8.requireContext();
                String stringAppLanguage = fragment8.languageCode;
                // A null language code falls back to an empty string before the context is
                // localized.
                if (stringAppLanguage == null) {
                    stringAppLanguage = "";
                }
                Context languageContext = LocaleManager.applyLanguage(context, stringAppLanguage);
                FragmentActivity activity = fragment8.getActivity();
                // Without a host activity, the share is skipped.
                if (activity != null) {
                    String shareInviteCode = com.bumptech.glide.d_2.B(languageContext);
                    if (shareInviteCode == null) {
                        shareInviteCode = "";
                    }
                    // A plain-text ACTION_SEND carries the share text (empty if none was produced)
                    // and is shown through a chooser titled with the app name.
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("text/plain");
                    share.putExtra("android.intent.extra.TEXT", shareInviteCode);
                    share.putExtra("android.intent.extra.TITLE", activity.getString(R.string.app_name));
                    activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
                }
                break;
            case 9:
                RaltaNorFragment fragment9 = (RaltaNorFragment) target;
                int i9 = RaltaNorFragment.DEFAULT_VALUE;
                v_2.l("this$0", fragment9);
                // The invitee's email comes from the review invite held in the object obtained
                // from inviteViewModel. It is sent by launching SendInviteCoroutine on the view
                // model, with the other launch arguments passed as given.
                String email = ((RaltaNorFragmentArgs) fragment9.inviteViewModel.getValue()).getReviewUserInvite().getEmail();
                RaltaNorViewModel userInviteViewModel = (RaltaNorViewModel) fragment9.viewModel.getValue();
                v_2.l("email", email);
                CoroutineUtils.launch(
                        com.bumptech.glide.d_2.E(userInviteViewModel),
                        e0_2.b,
                        0,
                        new SendInviteCoroutine(userInviteViewModel, email, null),
                        2
                );
                break;
            case 10:
                ConnectedDevicesDialog fragment10 = (ConnectedDevicesDialog) target;
                int i10 = ConnectedDevicesDialog.DEFAULT_INT;
                v_2.l("this$0", fragment10);
                // Kinds 10 through 12 only dismiss their dialog.
                fragment10.dismiss();
                break;
            case 11:
                PosSwitchDialog fragment11 = (PosSwitchDialog) target;
                int i11 = PosSwitchDialog.DEFAULT_VALUE;
                v_2.l("this$0", fragment11);
                fragment11.dismiss();
                break;
            case 12:
                DeviceMoreDetailsDialog fragment12 = (DeviceMoreDetailsDialog) target;
                int i12 = DeviceMoreDetailsDialog.requestCode;
                v_2.l("this$0", fragment12);
                fragment12.dismiss();
                break;
            case 13:
                z3_2 this_4 = (z3_2) target;
                v_2.l("this$0", this_4);
                // If the popup field is null, the else branch below ends in throw null.
                PopupWindow popupWindow = (PopupWindow) this_4.g;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    ActivityHolder activityHolder = (ActivityHolder) this_4.d;
                    v_2.i(view);
                    activityHolder.getClass();
                    // After the popup is dismissed, the clicked view's id picks the menu action.
                    // llAddProfile logs TAP_ON_ADD_GUEST and opens SignInActivity with
                    // IS_FROM_ADD_PROFILE set to true. llSignOut signs the user out. Any other id
                    // only dismisses the popup.
                    int id = view.getId();
                    HomeActivity activity_5 = activityHolder.activity;
                    if (id == R.id.llAddProfile) {
                        activity_5.getAnalyticsTracker().logEvent("TAP_ON_ADD_GUEST");
                        Intent intentSignIn = new Intent(activity_5, SignInActivity.class);
                        intentSignIn.putExtra("IS_FROM_ADD_PROFILE", true);
                        com.bumptech.glide.d_2.J(activity_5, intentSignIn, 0, 0);
                    } else if (id == R.id.llSignOut) {
                        int i13 = HomeActivity.DEFAULT_FLAGS;
                        activity_5.signOut();
                    }
                } else {
                    v_2.S("mMPopupWindow");
                    throw null;
                }
                break;
            // Every kind above 13 treats target as an Function0 and runs it.
            default:
                // Negative kinds land here as well, so they also need a Function0 target.
                Function0 action = (Function0) target;
                int i14 = LoadingView.DEFAULT_STATE;
                v_2.l("$onClickButton", action);
                action.invoke();
        }
    }

}

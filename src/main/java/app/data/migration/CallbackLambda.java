/*
 * Each instance fixes a branch and a target at construction; h casts its argument and the target
 * to the types that branch expects, then acts inline or passes the argument to onCountrySelected,
 * onLanguageSelected, onLoadingChanged or onError, which switch on the same branch again. Most
 * branches return Unit after acting on a fragment, activity, intent, dialog or popup, while
 * branches 1, 18, 19 and 20 return a computed value. A caller must pair each branch with a target
 * of the type that branch casts to, or the first call throws ClassCastException.
 */
package app.data.migration;

import java.util.Objects;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.z3_2;

import com.canhub.cropper.CropImageActivity;
import com.fentera.fitness.models.response.CompatibleDeviceType;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.HomeViewModel;
import com.fentera.fitness.ui.dashboard.UnderMaintenanceActivity;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment;
import com.fentera.fitness.ui.dashboard.devices.firmware.FirmwareUpdateFragment;
import com.fentera.fitness.ui.dashboard.home.notifications.AnnouncementDetailsActivity;
import com.fentera.fitness.ui.dashboard.language.LanguageSettingsFragment;
import com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserFragment;
import com.fentera.fitness.utils.LoadingView;
import com.fentera.skandikafitness.R;

import app.ui.NamedItem;
import app.ui.GuestPasswordDialog;
import app.ui.LabeledItem;
import app.ui.BeldeVioFilterDialog;

import app.databinding.ContentBinding;
import app.crashlytics.events.FragmentBinding;
import app.databinding.InviteUserBinding;
import app.dashboard2.ActivityHolder;
import app.dashboard2.HomeActionHandler;
import app.dashboard2.ProfileSyncCoroutine;
import app.tasks.AnalyticsTracker;
import app.tasks.LoadingStatus;
import app.tasks.LocaleManager;
import app.tasks.MessageType;
import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;
import app.ui.toggle.LinkTarget;
import camera.DevicePicker;
import app.util.MessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

// Several unrelated one-argument callbacks share this class; the branch picks which one runs.
public final class CallbackLambda extends sd.i_2 implements rd.l_2 {
    /**
     * Read first by h and again by each helper, so a value such as 15 reaches onCountrySelected
     * through h yet takes the picker path there, because only 13 is matched in that method.
     */
    public final int branch;
    /**
     * Receiver of the callback, cast without checks to a type that depends on branch: a fragment
     * for 8, 9, 12 and 13, an Intent for 6, a CharSequence for 19 and a Semaphore for 21.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance keeps one behaviour for its whole life.
     */
    public CallbackLambda(int branch, Object target) {
        super(1);
        this.branch = branch;
        this.target = target;
    }

    /**
     * Runs for branches 13 and 15 from h. Branch 13 updates the invite screen's language; any
     * other branch, in practice 15, hands the item to the DevicePicker held in target and closes
     * its popup.
     */
    public final void onCountrySelected(LabeledItem it) {
        int branch = this.branch;
        Object target = this.target;
        switch (branch) {
            case 13:
                {
                    gd.v_2.l("it", it);
                    InviteUserFragment fragment = (InviteUserFragment) target;
                    int defaultIndex = InviteUserFragment.DEFAULT_INDEX;
                    fragment.getClass();
                    // The short name is stored as the fragment's language code before the lookup,
                    // so an unknown code is still kept while the label, flag and code text stay as
                    // they were.
                    String text = it.shortName;
                    fragment.languageCode = text;
                    fd.g_2 entry = (fd.g_2) LocaleManager.languages.get(text);
                    if (entry != null) {
                        // The language name shown is read from the Context that applyLanguage
                        // returns for the chosen code, not from the fragment's own context.
                        Context context = LocaleManager.applyLanguage(fragment.requireContext(), text);
                        InviteUserBinding binding = fragment.binding;
                        if (binding == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        String languageName = com.bumptech.glide.d_2.B(context);
                        binding.languageName.setText(languageName);
                        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(fragment)
                                .load((Integer) entry.s);
                        // The binding is read again before each use, and a null binding here ends
                        // in an exception after the language name was already set.
                        InviteUserBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        request.into(binding1.flagImage);
                        InviteUserBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        Locale english = Locale.ENGLISH;
                        gd.v_2.k("ENGLISH", english);
                        String code = text.toUpperCase(english);
                        gd.v_2.k("toUpperCase(...)", code);
                        binding2.codeText.setText(code);
                    }
                    return;
                }
            default:
                {
                    // Only a non-null item is forwarded to the picker's callback, but the popup is
                    // dismissed in both cases; a missing popup window ends in an exception after
                    // the forwarding.
                    if (it != null) {
                        ((rd.l_2) ((DevicePicker) target).callback).h(it);
                    }
                    PopupWindow popupWindow = (PopupWindow) ((DevicePicker) target).popupWindow;
                    if (popupWindow == null) {
                        gd.v_2.S("mMPopupWindow");
                        throw null;
                    }
                    popupWindow.dismiss();
                    return;
                }
        }
    }

    /**
     * Runs for branches 12 and 16 from h. Branch 12 switches the app language and restarts the
     * home screen; any other branch, in practice 16, forwards to the DevicePicker as
     * onCountrySelected does.
     */
    public final void onLanguageSelected(NamedItem it) {
        int branch = this.branch;
        Object target = this.target;
        switch (branch) {
            case 12:
                {
                    gd.v_2.l("it", it);
                    LanguageSettingsFragment fragment = (LanguageSettingsFragment) target;
                    AnalyticsTracker fAConfig = fragment.fAConfig;
                    if (fAConfig == null) {
                        gd.v_2.S("fAConfig");
                        throw null;
                    }
                    // The change is logged with the long name first, so a missing analytics
                    // tracker throws before the preference or locale is touched.
                    fAConfig.logEventValue("LANGUAGE_CHANGE", it.longName);
                    SharedPreferences preferences = PreferenceUtils.getPreferences();
                    PreferenceKey key = PreferenceKey.APP_LANGUAGE;
                    String code = it.shortName;
                    // The short name is saved under APP_LANGUAGE and also set as LocaleManager's
                    // current language before applyLanguage runs, so the stored and in-memory
                    // values match.
                    PreferenceUtils.putStringPref(preferences, key, code);
                    Map languages = LocaleManager.languages;
                    Context context = fragment.requireContext();
                    gd.v_2.l("language", code);
                    LocaleManager.currentLanguage = code;
                    LocaleManager.applyLanguage(context, code);
                    // HomeActivity is restarted with a HOME_IS_FROM extra marking the launch as
                    // coming from a language change.
                    Intent homeActivity = new Intent(fragment.requireContext(), HomeActivity.class);
                    homeActivity.putExtra("HOME_IS_FROM", "FROM_LANGUAGE_CHANGE");
                    // The old back stack is dropped with the old language.
                    homeActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // getActivity returns null once the fragment is detached; then both the start
                    // and the finish are skipped, though the preference and locale were already
                    // changed.
                    androidx.fragment.app.FragmentActivity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        com.bumptech.glide.d_2.J(hostActivity, homeActivity, R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    if (it != null) {
                        ((rd.l_2) ((DevicePicker) target).callback).h(it);
                    }
                    PopupWindow popupWindow = (PopupWindow) ((DevicePicker) target).popupWindow;
                    if (popupWindow == null) {
                        gd.v_2.S("mMPopupWindow");
                        throw null;
                    }
                    popupWindow.dismiss();
                    return;
                }
        }
    }

    /**
     * Dispatches on branch. Branch 0, branches with no case of their own, and 21 go to onError,
     * which only releases the semaphore for 21.
     */
    @Override
    public final Object h(Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int branch = this.branch;
        Object target = this.target;
        switch (branch) {
            case 0:
                onError((Throwable) p1);
                return unit;
            case 1:
                {
                    // Branch 1 expects a Map.Entry whose value is a View and a Collection as
                    // target, and returns the computed result rather than Unit.
                    Map.Entry entry = (Map.Entry) p1;
                    gd.v_2.l("entry", entry);
                    Collection names = (Collection) target;
                    View view = (View) entry.getValue();
                    WeakHashMap views = g1.y0_2.a;
                    return gd.l_2.c0(names, g1.l0_2.k(view));
                }
            case 4:
                {
                    // Branch 4 handles a back press on the crop screen: result code 0, which is
                    // Activity.RESULT_CANCELED, is set before finish so the caller receives a
                    // cancel.
                    gd.v_2.l("$this$addCallback", (androidx.activity.OnBackPressedCallback) p1);
                    Activity activity = (CropImageActivity) target;
                    activity.setResult(0);
                    activity.finish();
                    return unit;
                }
            case 5:
                {
                    // Branch 5 stores the index as given, so a null Integer sets the selected
                    // index to null and is logged as "null".
                    Integer num = (Integer) p1;
                    ((app.state.SelectionState) target).selectedIndex = num;
                    Log.d("SELECTEDINDEX", "Selected index : " + num);
                    return unit;
                }
            case 6:
                // Branch 6 marks the Intent as an existing user only for a count above zero; 0 or
                // a negative count leaves it unchanged, and a null count throws when unboxed.
                if (((Number) p1).intValue() > 0) {
                    ((Intent) target).putExtra("IS_EXISTING_USER", true);
                }
                return unit;
            case 7:
                {
                    // Branch 7 runs the same way for any LinkTarget that passes this check: it
                    // launches a coroutine on the activity that calls saveMaintenanceProfile.
                    gd.v_2.l("it", (LinkTarget) p1);
                    UnderMaintenanceActivity activity = (UnderMaintenanceActivity) target;
                    t.c_2.O(com.bumptech.glide.c_2.i(activity), ce.e0_2.b, 0, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, cont) -> app.dashboard2.MaintenanceProfileContinuationKt.saveMaintenanceProfile(activity, (kotlin.coroutines.Continuation) cont), 2);
                    return unit;
                }
            case 8:
                // Branches 8, 9 and 10 all go to onLoadingChanged, which switches on branch again
                // to pick the screen.
                onLoadingChanged((Boolean) p1);
                return unit;
            case 9:
                onLoadingChanged((Boolean) p1);
                return unit;
            case 10:
                onLoadingChanged((Boolean) p1);
                return unit;
            case 11:
                {
                    String str = (String) p1;
                    // Branch 11 shows the string as an error message on the announcement screen;
                    // null or empty strings show nothing.
                    if (str != null && str.length() != 0) {
                        gd.v_2.i(str);
                        MessageUtils.R(str, (AnnouncementDetailsActivity) target, MessageType.ERROR, 4);
                    }
                    return unit;
                }
            case 12:
                onLanguageSelected((NamedItem) p1);
                return unit;
            case 13:
                onCountrySelected((LabeledItem) p1);
                return unit;
            case 14:
                {
                    // Branch 14 stores the chosen device type on the filter dialog, null included,
                    // with no other update.
                    CompatibleDeviceType compatibleDeviceType = (CompatibleDeviceType) p1;
                    ((BeldeVioFilterDialog) target).selectedDevice = compatibleDeviceType;
                    return unit;
                }
            case 15:
                onCountrySelected((LabeledItem) p1);
                return unit;
            case 16:
                onLanguageSelected((NamedItem) p1);
                return unit;
            case 17:
                {
                    // Branch 17 acts on a chosen profile in one of three ways, then closes the
                    // popup in the holder's g field; the home activity comes from the
                    // ActivityHolder in its d field.
                    LocalUserProfile it = (LocalUserProfile) p1;
                    gd.v_2.l("it", it);
                    z3_2 holder = (z3_2) target;
                    ActivityHolder activityHolder = (ActivityHolder) holder.d;
                    activityHolder.getClass();
                    // A remembered profile that is not the main one is synced in a coroutine;
                    // otherwise a Google social account goes through Google sign-in, and any other
                    // profile gets a guest password dialog.
                    boolean remembered = gd.v_2.c(it.getRememberMe(), Boolean.TRUE);
                    HomeActivity homeActivity = activityHolder.activity;
                    if (remembered && gd.v_2.c(it.isMain(), Boolean.FALSE)) {
                        HomeActionHandler myFragmentListener = new HomeActionHandler(homeActivity, 5);
                        int tabIndex = HomeActivity.TAB_INDEX;
                        homeActivity.getClass();
                        t.c_2.O(com.bumptech.glide.c_2.i(homeActivity), ce.e0_2.b, 0, new ProfileSyncCoroutine(homeActivity, it, myFragmentListener, null), 2);
                    } else if (gd.v_2.c(it.getSocialAccountType(), "google")) {
                        // The profile is kept on the activity because launch only starts the
                        // sign-in screen and returns before its result arrives.
                        homeActivity.pendingProfile = it;
                        b5.a_2 client = homeActivity.mGoogleSignInClient;
                        if (client == null) {
                            gd.v_2.S("mGoogleSignInClient");
                            throw null;
                        }
                        client.d();
                        b5.a_2 signInClient = homeActivity.mGoogleSignInClient;
                        if (signInClient == null) {
                            gd.v_2.S("mGoogleSignInClient");
                            throw null;
                        }
                        Intent intent = signInClient.b();
                        // Together with overridePendingTransition(0, 0), this stops the sign-in
                        // screen from animating in.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        homeActivity.signInLauncher.launch(intent);
                        homeActivity.overridePendingTransition(0, 0);
                    } else {
                        int tabIndex = HomeActivity.TAB_INDEX;
                        homeActivity.getClass();
                        int dialogState = GuestPasswordDialog.STATE_DEFAULT;
                        HomeViewModel viewModel = homeActivity.getViewModel();
                        // The guest dialog is built from the profile and the home view model, and
                        // the activity is set as its presenter.
                        GuestPasswordDialog guestPasswordDialog = new GuestPasswordDialog(it, viewModel);
                        guestPasswordDialog.k0(false);
                        guestPasswordDialog.presenter = homeActivity;
                        guestPasswordDialog.n0(homeActivity.A(), null);
                    }
                    // The popup is closed on all three paths after the chosen action has started;
                    // a missing popup window ends in an exception at that point.
                    PopupWindow popupWindow = (PopupWindow) holder.g;
                    if (popupWindow == null) {
                        gd.v_2.S("mMPopupWindow");
                        throw null;
                    }
                    popupWindow.dismiss();
                    return unit;
                }
            case 18:
                // Branch 18 compares by identity, so a collection that contains itself prints as
                // "(this Collection)" instead of recursing; any other element, null included, goes
                // through String.valueOf.
                return p1 == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(p1);
            case 19:
                {
                    // Branch 19 needs a CharSequence target and an IntRange argument, and returns
                    // the result computed from both rather than Unit.
                    kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) p1;
                    gd.v_2.l("it", range);
                    return ae.j_2.C0((CharSequence) target, range);
                }
            case 20:
                {
                    // Branch 20 passes the throwable through the function in target and keeps the
                    // result only when its message equals the original message or the original's
                    // toString(); for an IOException with message "timeout", a result with message
                    // "timeout" or "java.io.IOException: timeout" is kept, and "other" gives null.
                    Throwable originalError = (Throwable) p1;
                    rd.l_2 body = (rd.l_2) target;
                    Object convertedValue;
                    try {
                        Throwable converted = (Throwable) body.h(originalError);
                        convertedValue = converted;
                        if (!gd.v_2.c(originalError.getMessage(), converted.getMessage())
                                && !gd.v_2.c(converted.getMessage(), originalError.toString())) {
                            convertedValue = null;
                        }
                    } catch (Throwable th) {
                        // A throw from the function, a result that is not a Throwable, or a null
                        // result (which fails on getMessage) all land here.
                        convertedValue = t.c_2.s(th);
                    }
                    // A result of type kotlin.Result.Failure (what the catch block produces) is returned as null,
                    // never as a Throwable.
                    return (Throwable) (!(convertedValue instanceof kotlin.Result.Failure) ? convertedValue : null);
                }
            default:
                onError((Throwable) p1);
                return unit;
        }
    }

    /**
     * Handles branches 8, 9 and 10; a null Boolean throws when unboxed. True shows the loading
     * view, while false is handled differently per screen.
     */
    public final void onLoadingChanged(Boolean it) {
        int branch = this.branch;
        Object target = this.target;
        switch (branch) {
            case 8:
                {
                    gd.v_2.i(it);
                    boolean loading = it;
                    TrainingProgramItemsFragment fragment = (TrainingProgramItemsFragment) target;
                    if (loading) {
                        ContentBinding localBinding = fragment.binding;
                        if (localBinding == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        LoadingView loadingView = (LoadingView) localBinding.loadingView;
                        gd.v_2.k("loadingView", loadingView);
                        int defaultState = LoadingView.DEFAULT_STATE;
                        loadingView.showLoading(null);
                    } else {
                        ContentBinding localBinding2 = fragment.binding;
                        if (localBinding2 == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        // Branch 8 replaces the loading state with success only while the status
                        // is still LOADING, so any other status is left in place.
                        if (((LoadingView) localBinding2.loadingView).getCurrentStatus() == LoadingStatus.LOADING) {
                            ContentBinding localBinding3 = fragment.binding;
                            if (localBinding3 == null) {
                                gd.v_2.S("binding");
                                throw null;
                            }
                            ((LoadingView) localBinding3.loadingView).showSuccess(false);
                        }
                    }
                    return;
                }
            case 9:
                gd.v_2.i(it);
                // Branch 9 reacts only to true; false leaves the loading view as it is.
                if (it) {
                    bindings.TrainingProgramsBinding localBinding = ((ZenraRexFragment) target).binding;
                    if (localBinding == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    LoadingView loadingView = (LoadingView) localBinding.loadingView;
                    gd.v_2.k("loadingView", loadingView);
                    int defaultState = LoadingView.DEFAULT_STATE;
                    loadingView.showLoading(null);
                }
                return;
            default:
                {
                    gd.v_2.i(it);
                    boolean loading = it;
                    FirmwareUpdateFragment fragment = (FirmwareUpdateFragment) target;
                    // Branch 10, and any other value, shows loading with the check-firmware text;
                    // on false it calls showSuccess(true) without checking the current status,
                    // unlike branch 8.
                    if (loading) {
                        bindings.FragmentFirmwareUpdateBinding localBinding = fragment.binding;
                        if (localBinding == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        ((LoadingView) localBinding.loadingView).showLoading(fragment.getString(R.string.check_firmware_version));
                    } else {
                        bindings.FragmentFirmwareUpdateBinding localBinding2 = fragment.binding;
                        if (localBinding2 == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        LoadingView loadingView = (LoadingView) localBinding2.loadingView;
                        gd.v_2.k("loadingView", loadingView);
                        int defaultState = LoadingView.DEFAULT_STATE;
                        loadingView.showSuccess(true);
                    }
                    return;
                }
        }
    }

    /**
     * Branch 21 releases the Semaphore in target for any throwable, null included; every other
     * branch ends in an exception here.
     */
    public final void onError(Throwable it) {
        switch (branch) {
            case 21:
                ((kotlinx.coroutines.sync.Semaphore) this.target).release();
                return;
            default:
                Objects.requireNonNull(this.target);
                throw null;
        }
    }
}

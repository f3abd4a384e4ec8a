/*
 * Collects ApiResult values and applies each one to a target chosen by kind; what target, payload
 * and callback hold is fixed per kind. Kind 0 merges the server profile into a stored user profile
 * for HomeActivity's view model, and kind 1 passes a list to HomeViewModel.handleListResult. Kind
 * 2 records an add-device result and launches SaveDeviceInfoTask, and kinds 3 and 4 store Google
 * Fit tokens for HealthDataViewModel. Kind 5 and any other value pass a list to
 * ProfileViewModel.syncFavourites, while kind 6 skips emit and hands each value to t.c_2.n0 with
 * the stored context.
 */
package app.dashboard2;

import android.text.TextUtils;

import adddevice.SaveDeviceInfoTask;
import app.auth.LogFormatter;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.preferences.AuthAction;
import app.preferences.PreferenceUtils;
import app.support.ActivityAction;
import app.util.SessionHelper;
import com.fentera.fitness.models.request.AddDeviceReq;
import com.fentera.fitness.models.response.AddDeviceRes;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.GoogleFitAccessToken;
import com.fentera.fitness.models.response.UserProfileRes;
import com.fentera.fitness.models.user.UserProfile;
import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.HomeViewModel;
import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceViewModel;
import com.fentera.fitness.ui.dashboard.healthdata.HealthDataViewModel;
import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel;
import com.fentera.fitness.utils.LogUtils;

import java.util.List;

public final class ProfileSyncCollector implements fe.c_2 {
    public final int kind;
    /**
     * Kind 0 holds the stored LocalUserProfile, 1 a HomeViewModel, 2 an AddDeviceViewModel, 3 and
     * 4 a HealthDataViewModel, 5 a ProfileViewModel and 6 the target context.
     */
    public final Object target;
    /**
     * Kind 0 holds the HomeActivity, 1 and 5 an Integer, 2 the AddDeviceReq, 3 an email string, 4
     * a Ref.ObjectRef for the access token and 6 the value from r7.b_2.l.
     */
    public final Object payload;
    /**
     * Kinds 0, 1 and 5 hold a Function0, 2 an Integer, 3 a fallback refresh token string, 4 the
     * previous GoogleFitAccessToken and 6 a ge.v_2 wrapping the downstream collector.
     */
    public final Object callback;

    // Kind 6 forwards each value into the given coroutine context
    public ProfileSyncCollector(fe.c_2 collector, kotlin.coroutines.CoroutineContext targetContext) {
        this.kind = 6;
        this.target = targetContext;
        this.payload = r7.b_2.l(targetContext);
        this.callback = new ge.v_2(collector, null);
    }

    public ProfileSyncCollector(Object target, Object payload, Object callback, int i) {
        this.kind = i;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * Java matches case 6 by its label even though it is written after default, so default covers
     * kind 5 and any other value. Kind 6 returns COROUTINE_SUSPENDED when n0 suspends, otherwise
     * Unit.
     */
    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return emit((ApiResult) obj, continuation);
            case 1:
                return emit((ApiResult) obj, continuation);
            case 2:
                return emit((ApiResult) obj, continuation);
            case 3:
                return emit((ApiResult) obj, continuation);
            case 4:
                return emit((ApiResult) obj, continuation);
            default:
                return emit((ApiResult) obj, continuation);
            case 6: {
                kotlin.coroutines.CoroutineContext context = (kotlin.coroutines.CoroutineContext) this.target;
                rd.p_2 block = (rd.p_2) this.callback;
                Object object13 = t.c_2.n0(context, obj, this.payload, block, continuation);
                return object13 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : object13;
            }
        }
    }

    /**
     * Returns Unit unless the delegated call in kind 1 or kind 5 returns COROUTINE_SUSPENDED,
     * which is passed up so the collector suspends.
     */
    public final Object emit(ApiResult item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        LocalUserProfile localUserProfile = null;
        Object callback = this.callback;
        Object target = this.target;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                if (item instanceof SuccessResult) {
                    UserProfileRes res = (UserProfileRes) item.data;
                    UserProfile profile;
                    if (res != null) {
                        profile = res.getData();
                    } else {
                        profile = null;
                    }
                    LocalUserProfile localUserProfile2 = (LocalUserProfile) target;
                    String key = localUserProfile2.getKey();
                    HomeActivity homeActivity;
                    // A null or empty key skips the merge and keeps the stored profile unchanged.
                    if (!(key == null || key.length() == 0)) {
                        if (profile != null) {
                            String key2 = localUserProfile2.getKey();
                            gd.v_2.i(key2);
                            String email = localUserProfile2.getEmail();
                            Boolean isDefault = localUserProfile2.isDefault();
                            Boolean main = localUserProfile2.isMain();
                            int mainUserId = localUserProfile2.getMainUserId();
                            Boolean rememberMe = localUserProfile2.getRememberMe();
                            String socialAccountType = localUserProfile2.getSocialAccountType();
                            boolean allowNotification = localUserProfile2.getAllowNotification();
                            // The server profile becomes a local one, keeping the key, main user
                            // id, main and default flags, email, remember-me, social account type
                            // and notification setting of the stored profile.
                            localUserProfile = profile.toLocalUserProfile(key2, new Integer(mainUserId), main, isDefault, email, rememberMe,
                                    socialAccountType, allowNotification);
                        }
                        homeActivity = (HomeActivity) payload;
                        int marker = HomeActivity.STATIC_STATE;
                        if (localUserProfile != null) {
                            // On this path the callback is not run here but is handed to an
                            // ActivityAction of kind 3 given to updateProfile, and isBusy is not
                            // cleared here.
                            homeActivity.getViewModel().updateProfile(localUserProfile, new ActivityAction(homeActivity, 3, (kotlin.jvm.functions.Function0) callback));
                            return result;
                        }
                    } else {
                        homeActivity = (HomeActivity) payload;
                        int marker = HomeActivity.STATIC_STATE;
                    }
                    // Reached with an empty key or a null server profile: the stored profile
                    // becomes current, isBusy is cleared and the callback runs.
                    homeActivity.getViewModel().setCurrentProfile(localUserProfile2);
                    homeActivity.getViewModel().isBusy.i(Boolean.FALSE);
                    ((kotlin.jvm.functions.Function0) callback).invoke();
                } else if (item instanceof ErrorResult) {
                    // On error the stored profile still becomes current, but isBusy is left as it
                    // is and the callback is not run.
                    HomeActivity homeActivity5 = (HomeActivity) payload;
                    int marker = HomeActivity.STATIC_STATE;
                    homeActivity5.getViewModel().setCurrentProfile((LocalUserProfile) target);
                }
                return result;
            }
            case 1: {
                if (item instanceof SuccessResult) {
                    List list = (List) item.data;
                    // Only success results are handled; error results are ignored for this kind.
                    Object handled = HomeViewModel.handleListResult((HomeViewModel) target, list, (Integer) payload, (kotlin.jvm.functions.Function0) callback, continuation);
                    if (handled == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = handled;
                    }
                } else {
                    boolean z = item instanceof ErrorResult;
                }
                return result;
            }
            case 2: {
                AddDeviceViewModel model = (AddDeviceViewModel) target;
                // Every result, success or error, stores the request and is passed to message
                // before device info is saved.
                model.addDeviceRequest = (AddDeviceReq) payload;
                model.message.i(item);
                AddDeviceRes data = (AddDeviceRes) item.data;
                BleDevice device = data != null ? data.getData() : null;
                Integer integer = (Integer) callback;
                // SaveDeviceInfoTask is launched even when the response holds no device, in which
                // case it receives null; isLoading is cleared right after the launch, without
                // waiting for the task.
                t.c_2.O(com.bumptech.glide.d_2.E(model), ce.e0_2.b, 0, new SaveDeviceInfoTask(device, model, integer, null), 2);
                model.isLoading.i(Boolean.FALSE);
                return result;
            }
            case 3: {
                HealthDataViewModel viewModel = (HealthDataViewModel) target;
                // This kind runs for every result type: a token in the data gets the email from
                // payload, and an empty refresh token is filled from callback.
                viewModel.isSyncing.postValue(Boolean.FALSE);
                GoogleFitAccessToken googleFitAccessToken = (GoogleFitAccessToken) item.data;
                if (googleFitAccessToken != null) {
                    googleFitAccessToken.setEmail((String) payload);
                }
                GoogleFitAccessToken googleFitAccessToken2 = (GoogleFitAccessToken) item.data;
                if (TextUtils.isEmpty(googleFitAccessToken2 != null ? googleFitAccessToken2.getRefresh_token() : null) && googleFitAccessToken2 != null) {
                    googleFitAccessToken2.setRefresh_token((String) callback);
                }
                // saveGoogleFitToken receives the token even when it is null, and mutableLoading
                // then gets the whole result.
                HealthDataViewModel.saveGoogleFitToken(viewModel, googleFitAccessToken2);
                viewModel.mutableLoading.postValue(item);
                return result;
            }
            case 4: {
                if (item instanceof SuccessResult) {
                    HealthDataViewModel viewModel2 = (HealthDataViewModel) target;
                    String logTag = viewModel2.logTag;
                    LogUtils.log("getRefreshToken :: ", item.getClass().getSimpleName(), logTag);
                    kotlin.jvm.internal.Ref.ObjectRef tokenRef = (kotlin.jvm.internal.Ref.ObjectRef) payload;
                    GoogleFitAccessToken googleFitAccessToken = (GoogleFitAccessToken) item.data;
                    // The new access token is written into the shared ObjectRef, so code holding
                    // the same reference sees it after collection.
                    tokenRef.element = googleFitAccessToken != null ? googleFitAccessToken.getAccess_token() : null;
                    GoogleFitAccessToken googleFitAccessToken4 = (GoogleFitAccessToken) item.data;
                    if (googleFitAccessToken4 != null) {
                        String email = ((GoogleFitAccessToken) callback).getEmail();
                        gd.v_2.i(email);
                        googleFitAccessToken4.setEmail(email);
                    }
                    // The previous token's refresh token is kept when the new response does not
                    // carry one.
                    if (TextUtils.isEmpty(googleFitAccessToken4 != null ? googleFitAccessToken4.getRefresh_token() : null) && googleFitAccessToken4 != null) {
                        String refresh_token = ((GoogleFitAccessToken) callback).getRefresh_token();
                        gd.v_2.i(refresh_token);
                        googleFitAccessToken4.setRefresh_token(refresh_token);
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    Long expires_in = null;
                    if (googleFitAccessToken4 != null) {
                        expires_in = googleFitAccessToken4.getExpires_in();
                    }
                    gd.v_2.i(expires_in);
                    // expires_in is multiplied by 1000 and added to the current time in
                    // milliseconds; for example, 3600 at time T becomes T plus 3,600,000. This
                    // value replaces expires_in on the token that is saved to the GOOGLE_FIT_LOGIN
                    // preference.
                    long expires_in_long = currentTimeMillis + expires_in.longValue() * 1000L;
                    String expiryMessage = LogFormatter.concat("Session expire in :: ", new f9.n_2().f(new Long(expires_in_long)));
                    SessionHelper.assertTagMessage(viewModel2.logTag, expiryMessage);
                    googleFitAccessToken4.setExpires_in(new Long(expires_in_long));
                    PreferenceUtils.putObjectPref(PreferenceUtils.getPreferences(), AuthAction.GOOGLE_FIT_LOGIN, googleFitAccessToken4);
                } else if (item instanceof ErrorResult) {
                    ((kotlin.jvm.internal.Ref.ObjectRef) payload).element = "";
                    // On error the ObjectRef now holds an empty string instead of a token, and the
                    // error goes to handleReadSessionDataError.
                    HealthDataViewModel.handleReadSessionDataError((HealthDataViewModel) target, item.error);
                }
                return result;
            }
            default: {
                if (item instanceof SuccessResult) {
                    List list = (List) item.data;
                    // For kind 5 and other values only a success list is synced; error results are
                    // ignored.
                    Object synced = ProfileViewModel.syncFavourites((ProfileViewModel) target, list, (Integer) payload, (kotlin.jvm.functions.Function0) callback, continuation);
                    if (synced == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = synced;
                    }
                } else {
                    boolean z = item instanceof ErrorResult;
                }
                return result;
            }
        }
    }
}

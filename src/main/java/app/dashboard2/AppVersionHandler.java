/*
 * Handles one app-version API result for HomeActivity by showing a force-update dialog when the
 * reported latest version is above 14.0 and no such dialog is already attached. The dialog is held
 * only through the activity's updateDialogRef weak reference, which is also how later calls find
 * an open dialog. After showing it, each BaseFragment hosted inside a NavHostFragment gets
 * onLayoutReady. Error results and other result types do nothing.
 */
package app.dashboard2;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragment;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.ui.CommonDialogFragment;
import com.fentera.fitness.models.response.AppVersionRes;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.skandikafitness.R;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class AppVersionHandler extends sd.i_2 implements rd.l_2 {
    public final HomeActivity activity;

    public AppVersionHandler(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public final Object h(Object p0) {
        ApiResult it = (ApiResult) p0;
        if (it instanceof SuccessResult) {
            AppVersionRes data = (AppVersionRes) it.data;
            AppVersionRes.AppVersionResData versionData;
            String androidLatestVersion;
            Double parseDoubleOrNull;
            double doubleValue;
            // Any null link in this chain, from the response through to the Double derived from
            // the version string, makes doubleValue 1.0, which never passes the 14.0 test below.
            if (data != null && (versionData = data.getData()) != null
                    && (androidLatestVersion = versionData.getAndroidLatestVersion()) != null
                    && (parseDoubleOrNull = ae.h_2.Y(androidLatestVersion)) != null) {
                doubleValue = parseDoubleOrNull;
            } else {
                doubleValue = 1.0;
            }
            // The comparison is strict: a doubleValue of 14.0 shows nothing, while 14.5 shows the
            // dialog.
            if (14.0 < doubleValue) {
                HomeActivity homeActivity = this.activity;
                Reference weakReference = homeActivity.updateDialogRef;
                boolean isVisible = false;
                // A dialog counts as visible only while the weak reference still holds it and it
                // is added; a cleared reference or a removed dialog lets a new one be created.
                if (weakReference != null) {
                    CommonDialogFragment commonDialogFragment = (CommonDialogFragment) weakReference.get();
                    if (commonDialogFragment != null && commonDialogFragment.isAdded()) {
                        isVisible = true;
                    }
                }
                if (!isVisible) {
                    int dialogState = CommonDialogFragment.STATIC_STATE;
                    String string = homeActivity.getString(R.string.force_update_title);
                    gd.v_2.k("getString(...)", string);
                    String string2 = homeActivity.getString(R.string.force_update_message);
                    gd.v_2.k("getString(...)", string2);
                    androidx.fragment.app.Fragment commonDialogFragment2 = new CommonDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_DIALOG_TITLE", string);
                    bundle.putString("EXTRA_DIALOG_MESSAGE", string2);
                    commonDialogFragment2.setArguments(bundle);
                    // The reference is stored on the activity before the dialog is shown; get()
                    // returns the new fragment here because commonDialogFragment2 still holds it
                    // strongly.
                    CommonDialogFragment commonDialogFragment3 = (CommonDialogFragment) (homeActivity.updateDialogRef = new WeakReference<>(commonDialogFragment2)).get();
                    if (commonDialogFragment3 != null) {
                        commonDialogFragment3.commonDialogListener = new ActivityHolder(homeActivity);
                    }
                    ce.w_2.b = true;
                    Reference weakReference3 = homeActivity.updateDialogRef;
                    if (weakReference3 != null) {
                        androidx.fragment.app.DialogFragment commonDialogFragment4 = (CommonDialogFragment) weakReference3.get();
                        if (commonDialogFragment4 != null) {
                            commonDialogFragment4.show(homeActivity.getSupportFragmentManager(), "");
                        }
                    }
                    // Only fragments directly inside each NavHostFragment's child manager are
                    // visited; a BaseFragment anywhere else is not notified.
                    Iterable fragments = homeActivity.getSupportFragmentManager().getFragments();
                    gd.v_2.k("getFragments(...)", fragments);
                    for (androidx.fragment.app.Fragment fragment : (Iterable<androidx.fragment.app.Fragment>) fragments) {
                        if (fragment instanceof NavHostFragment) {
                            Iterable fragments2 = ((NavHostFragment) fragment).getChildFragmentManager().getFragments();
                            gd.v_2.k("getFragments(...)", fragments2);
                            for (androidx.fragment.app.Fragment fragment2 : (Iterable<androidx.fragment.app.Fragment>) fragments2) {
                                if (fragment2 instanceof BaseFragment) {
                                    ((BaseFragment) fragment2).onLayoutReady();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            boolean z = it instanceof ErrorResult;
        }
        return kotlin.Unit.INSTANCE;
    }
}

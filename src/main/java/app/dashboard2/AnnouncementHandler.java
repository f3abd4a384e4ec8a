/*
 * Reacts to one announcement API result on the home screen by filling or hiding the advertisement
 * pager of the given HomeActivity, or by showing an error message. A success with at least one
 * advertisement builds a pager adapter from the advertisements that have content, but only while
 * clHome is selected and the advertisement card is not yet visible. A success with no
 * advertisements, or with clHome not selected, hides both the announcement and advertisement
 * areas. An error result shows the server's message or a generic fallback, except for error code
 * 7872, which shows nothing.
 */
package app.dashboard2;

import android.view.View;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import app.databinding.HomeBannerBinding;
import app.databinding.VariantBinding;
import app.fitness.adapters.AnnouncementPagerAdapter;
import app.interceptor.ApiResult;
import app.interceptor.ErrorResult;
import app.interceptor.SuccessResult;
import app.tasks.MessageType;
import camera.DevicePicker;
import com.fentera.fitness.models.response.ErrorResponse;
import com.fentera.fitness.models.response.GetAnnouncementData;
import com.fentera.fitness.ui.dashboard.HomeActivity;
import com.fentera.fitness.ui.dashboard.home.custompagerindicator.ScrollingPagerIndicator;
import com.fentera.skandikafitness.R;
import indicator.PagerPageListener;
import app.util.MessageUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AnnouncementHandler extends sd.i_2 implements rd.l_2 {
    public final HomeActivity activity;

    public AnnouncementHandler(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    /**
     * Takes one ApiResult and always returns Unit. Each read of activity.binding checks for null
     * first; a null binding goes to gd.v_2.S and then throws, so this must run only after the
     * activity has set its binding.
     */
    @Override
    public final Object h(Object p0) {
        ApiResult it = (ApiResult) p0;
        String message = null;
        HomeActivity activity = this.activity;
        if (it instanceof SuccessResult) {
            GetAnnouncementData data = (GetAnnouncementData) it.data;
            // A null data object and a null or empty advertisement list are treated alike and fall
            // through to the hide branch at the bottom.
            Collection collection = data != null ? data.getAdvertisements() : null;
            if (collection != null && !collection.isEmpty()) {
                VariantBinding variantBinding = activity.binding;
                if (variantBinding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                if (((HomeBannerBinding) variantBinding.secondField).clHome.isSelected()) {
                    VariantBinding variantBinding2 = activity.binding;
                    if (variantBinding2 == null) {
                        gd.v_2.S("binding");
                        throw null;
                    }
                    // An advertisement card that is already showing is left alone, so repeated
                    // results do not reset the pager.
                    if (((CardView) variantBinding2.thirdField).getVisibility() != View.VISIBLE) {
                        // The card is made visible before the adapter is built, so the pager is
                        // filled while it is already shown.
                        activity.setAdvertisementVisibility(true, false);
                        List<GetAnnouncementData.Advertisement> advertisements = ((GetAnnouncementData) it.data).getAdvertisements();
                        // Advertisements with null content are dropped; for example three entries,
                        // one with null content, give a two-page adapter.
                        ArrayList arrayList = new ArrayList();
                        for (Object element : advertisements) {
                            if (((GetAnnouncementData.Advertisement) element).getContent() != null) {
                                arrayList.add(element);
                            }
                        }
                        AnnouncementPagerAdapter announcementPagerAdapter = new AnnouncementPagerAdapter(activity, arrayList, activity.getAnalytics());
                        // The activity is also the adapter's listener, so the adapter's callbacks
                        // reach HomeActivity.
                        announcementPagerAdapter.listener = activity;
                        VariantBinding variantBinding3 = activity.binding;
                        if (variantBinding3 == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        ((ViewPager) ((DevicePicker) variantBinding3.firstField).selectedKey).setAdapter(announcementPagerAdapter);
                        VariantBinding variantBinding4 = activity.binding;
                        if (variantBinding4 == null) {
                            gd.v_2.S("binding");
                            throw null;
                        }
                        DevicePicker pager = (DevicePicker) variantBinding4.firstField;
                        ((ScrollingPagerIndicator) pager.anchor).attachPager((ViewPager) pager.selectedKey, new PagerPageListener());
                        // The count comes from the filtered list. With exactly one advertisement
                        // the page indicator is set to GONE.
                        if (arrayList.size() == 1) {
                            VariantBinding variantBinding5 = activity.binding;
                            if (variantBinding5 != null) {
                                ((ScrollingPagerIndicator) ((DevicePicker) variantBinding5.firstField).anchor).setVisibility(View.GONE);
                            } else {
                                gd.v_2.S("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    // clHome is not selected, so both banner areas are hidden instead of filled.
                    int marker = HomeActivity.STATIC_STATE;
                    activity.setAnnouncementVisibility(false, false);
                    activity.setAdvertisementVisibility(false, false);
                }
            } else {
                // No data or no advertisements: both areas are hidden with the same two calls as
                // the unselected case.
                int marker = HomeActivity.STATIC_STATE;
                activity.setAnnouncementVisibility(false, false);
                activity.setAdvertisementVisibility(false, false);
            }
        } else if (it instanceof ErrorResult) {
            ErrorResponse error = it.error;
            Integer errorCode;
            // Only a non-null ErrorResponse whose error code is exactly 7872 suppresses the
            // message; a null response or a null code still shows one.
            boolean isSessionExpired = false;
            if (error != null && (errorCode = error.getErrorCode()) != null && errorCode.intValue() == 7872) {
                isSessionExpired = true;
            }
            if (!isSessionExpired) {
                ErrorResponse errorResponse = it.error;
                if (errorResponse != null) {
                    message = errorResponse.getErrorMessage();
                }
                // Null or empty text falls back to the localized something_went_wrong string;
                // otherwise the server's own text is read again from the response and shown.
                if (message == null || message.length() == 0) {
                    String string = activity.getString(R.string.something_went_wrong);
                    gd.v_2.k("getString(...)", string);
                    MessageUtils.showMessage(string, activity, MessageType.ERROR, 4);
                } else {
                    if (errorResponse != null) {
                        String errorMessage2 = errorResponse.getErrorMessage();
                        if (errorMessage2 != null) {
                            MessageUtils.showMessage(errorMessage2, activity, MessageType.ERROR, 4);
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Runs a four-page swipeable guide in a ViewPager, with a row of dot indicators and one button
 * whose label turns from next to finish on the last page. onCreateView builds the binding, and
 * onViewCreated then reads the first-login flag, sets up the toolbar, fills the pager and draws
 * the first indicators. The page-change callback d calls updateIndicators, which rebuilds the dots
 * and the button label each time. Every method that touches binding throws if it is still null, so
 * these methods must run only after onCreateView. The bottom bar is hidden while the fragment is
 * started and shown again on stop.
 */
package com.fentera.fitness.ui.dashboard.healthdata;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.ViewPager;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.other.GoogleFileGuideModel;
import com.fentera.skandikafitness.R;

import settings.SessionSettings;

import gd.v_2;

import java.util.ArrayList;

import app.fitness.health.GuideImagePagerAdapter;
import app.fitness.health.HealthDataGuideFragmentBase;

import u2.f_2;



import x.g_2;

import app.databinding.ContentBinding;

import app.ui.endicon.EndIconClickListener;

/**
 * Registers itself as the pager's page-change listener, so d, b and e come from the f_2 interface.
 */
public final class HealthDataGuideFragment extends HealthDataGuideFragmentBase implements f_2 {
    public static final int FIRST_PAGE_INDEX = 0;
    public ContentBinding binding;
    /**
     * Keeps its previous value, false by default, when the arguments lack the
     * FirstTimeLoginToGoogleFit key.
     */
    public boolean firstTimeLogin;
    /**
     * Sets the number of dots and the page at which the button reads finish; it must match the
     * four guide models built in onViewCreated, because the dots are counted from this field and
     * not from the adapter.
     */
    public final int pageCount = 4;

    /**
     * Throws on a null binding both before and after building the dots.
     */
    public final void updateIndicators(int position) {
        ImageView[] indicators = new ImageView[this.pageCount];
        ContentBinding contentBinding = this.binding;
        if (contentBinding != null) {
            ((LinearLayoutCompat) contentBinding.listView).removeAllViews();
            int base = this.pageCount;
            int index = FIRST_PAGE_INDEX;
            while (index < base) {
                indicators[index] = new ImageView(requireContext());
                // Each dot is a 15sdp square with 3sdp padding on every side.
                int dp15 = getResources().getDimensionPixelSize(R.dimen._15sdp);
                int dp3 = getResources().getDimensionPixelSize(R.dimen._3sdp);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp15, dp15);
                ImageView imageView2 = indicators[index];
                v_2.i(imageView2);
                imageView2.setPadding(dp3, dp3, dp3, dp3);
                ImageView imageView3 = indicators[index];
                v_2.i(imageView3);
                Context context = requireContext();
                // Only the dot at position gets the selected drawable; for position 1 the dots
                // read not, selected, not, not.
                int drawableRes = index == position ? R.drawable.pager_dot_selected : R.drawable.pager_dot_not_selected;
                imageView3.setImageDrawable(ContextCompat.getDrawable(context, drawableRes));
                ImageView imageView4 = indicators[index];
                v_2.i(imageView4);
                imageView4.setLayoutParams(params);
                ContentBinding contentBinding2 = this.binding;
                if (contentBinding2 == null) {
                    v_2.S("binding");
                    throw null;
                }
                ((LinearLayoutCompat) contentBinding2.listView).addView(indicators[index]);
                index++;
            }
            ContentBinding contentBinding3 = this.binding;
            if (contentBinding3 != null) {
                // The label comes from the pager's current item, not from the position argument:
                // items 0 to 2 show next, and item 3 (pageCount − 1) shows finish.
                if (((ViewPager) contentBinding3.loadingView).getCurrentItem() < this.pageCount - 1) {
                    ContentBinding contentBinding4 = this.binding;
                    if (contentBinding4 != null) {
                        ((CircularProgressButton) contentBinding4.contentFrame).setText(getString(R.string.next));
                        return;
                    } else {
                        v_2.S("binding");
                        throw null;
                    }
                }
                ContentBinding contentBinding5 = this.binding;
                if (contentBinding5 != null) {
                    ((CircularProgressButton) contentBinding5.contentFrame).setText(getString(R.string.title_finish));
                    return;
                } else {
                    v_2.S("binding");
                    throw null;
                }
            }
            v_2.S("binding");
            throw null;
        }
        v_2.S("binding");
        throw null;
    }

    @Override
    public final void b(int state) {
    }

    @Override
    public final void e(int position, float positionOffset) {
    }

    @Override
    public final void d(int position) {
        updateIndicators(position);
    }

    @Override
    public final void onLeftActionClick() {
        g_2.v(this).l();
    }

    @Override
    public final void onRightActionClick() {
        g_2.v(this).l();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.l("inflater", inflater);
        // Inflates through the fragment's own inflater, with no parent and without attaching, so
        // the FrameLayout root is returned unattached.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_health_data_guide, (ViewGroup) null, false);

        // resourceId is updated before each lookup, so the exception below names the first
        // required view that is missing.
        int resourceId = R.id.btnHealthDataGuide;
        CircularProgressButton btn = (CircularProgressButton) g_2.t(inflate, resourceId);
        if (btn != null) {
            resourceId = R.id.llPagerIndicator;
            LinearLayoutCompat layoutCompat = (LinearLayoutCompat) g_2.t(inflate, resourceId);
            if (layoutCompat != null) {
                resourceId = R.id.viewPager;
                ViewPager pager = (ViewPager) g_2.t(inflate, resourceId);
                if (pager != null) {
                    // The button is stored as contentFrame, the indicator row as listView and the
                    // pager as loadingView, and the other methods use those field names.
                    binding = new ContentBinding((FrameLayout) inflate, btn, layoutCompat, pager, 3);
                    FrameLayout root = binding.getFrameLayout();
                    v_2.k("getRoot(...)", root);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(resourceId)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        hideBottomBar();
    }

    @Override
    public final void onStop() {
        super.onStop();
        showBottomBar();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SessionSettings settings;
        v_2.l("view", view);
        // The flag is read only when the key is present, so a missing key leaves firstTimeLogin
        // unchanged.
        if (getArguments() != null && getArguments().containsKey("FirstTimeLoginToGoogleFit")) {
            Boolean value = null;
            if (getArguments() != null) {
                value = Boolean.valueOf(getArguments().getBoolean("FirstTimeLoginToGoogleFit"));
            }
            v_2.i(value);
            firstTimeLogin = value.booleanValue();
        }
        // On a first login, FIRST_GOOGLE_FIT is stored as 1 and the toolbar gets false as its
        // first flag and the skip label; otherwise it gets true and an empty label.
        if (this.firstTimeLogin) {
            PreferenceUtils.putIntPref(PreferenceUtils.getPreferences(), PreferenceKey.FIRST_GOOGLE_FIT, 1);
            String text = getString(R.string.title_guidelines);
            v_2.k("getString(...)", text);
            String skip = getString(R.string.title_skip);
            v_2.k("getString(...)", skip);
            settings = new SessionSettings(false, false, text, false, false, false, false, false, false, skip, null);
        } else {
            String text2 = getString(R.string.title_guidelines);
            v_2.k("getString(...)", text2);
            settings = new SessionSettings(true, false, text2, false, false, false, false, false, false, "", null);
        }
        setupToolbar(settings);

        String title1 = getString(R.string.msg_gf_guidline_title_1);
        v_2.k("getString(...)", title1);
        String desc1 = getString(R.string.msg_gf_guidline_desc_1);
        v_2.k("getString(...)", desc1);

        String title2 = getString(R.string.msg_gf_guidline_title_2);
        v_2.k("getString(...)", title2);
        String desc2 = getString(R.string.msg_gf_guidline_desc_2);
        v_2.k("getString(...)", desc2);

        String title3 = getString(R.string.msg_gf_guidline_title_3);
        v_2.k("getString(...)", title3);
        String desc3 = getString(R.string.msg_gf_guidline_desc_3);
        v_2.k("getString(...)", desc3);

        String title4 = getString(R.string.msg_gf_guidline_title_4);
        v_2.k("getString(...)", title4);
        String desc4 = getString(R.string.msg_gf_guidline_desc_4);
        v_2.k("getString(...)", desc4);


        // Builds four pages from the guide images and the numbered title and description strings,
        // matching pageCount.
        ArrayList<GoogleFileGuideModel> googleFileGuideModels = v_2.d(new GoogleFileGuideModel[]{
                new GoogleFileGuideModel(R.drawable.google_fit_guide1, title1, desc1),
                new GoogleFileGuideModel(R.drawable.google_fit_guide2, title2, desc2),
                new GoogleFileGuideModel(R.drawable.google_fit_guide4, title3, desc3),
                new GoogleFileGuideModel(R.drawable.google_fit_guide3, title4, desc4),});
        Context context = requireContext();
        GuideImagePagerAdapter guideImagePagerAdapter = new GuideImagePagerAdapter(context, googleFileGuideModels);

        ContentBinding contentBinding = this.binding;
        if (contentBinding != null) {
            ((ViewPager) contentBinding.loadingView).setAdapter(guideImagePagerAdapter);
            ((ViewPager) contentBinding.loadingView).addOnPageChangeListener(this);
            // Called once by hand after the adapter is set, because the first page is already
            // current and does not fire d; the first dot is selected and the button reads next.
            updateIndicators(FIRST_PAGE_INDEX);

            ContentBinding contentBinding2 = this.binding;
            if (contentBinding2 != null) {
                ((CircularProgressButton) contentBinding2.contentFrame).setOnClickListener(new EndIconClickListener(5, this));
                return;
            } else {
                v_2.S("binding");
                throw null;
            }
        } else {
            v_2.S("binding");
            throw null;
        }
    }
}

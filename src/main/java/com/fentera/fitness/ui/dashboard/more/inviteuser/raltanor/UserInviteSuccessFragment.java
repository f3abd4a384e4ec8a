/*
 * Shows the invite-success screen. onCreateView inflates its layout and checks eight required
 * child views in turn. It stores them in one binding and attaches two click listeners that hold
 * this fragment, told apart by index 0 and 1. If a view is missing, it throws an exception that
 * names that view. onStart shows the bottom bar and the top banner, and onStop hides the bottom
 * bar and the announcement bar.
 */
package com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import app.base.BaseFragment;
import app.raltanor.UserInviteSuccessClickListener;
import bindings.ActivityListBinding;
import gd.v_2;
import x.g_2;

import com.airbnb.lottie.LottieAnimationView;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

public final class UserInviteSuccessFragment extends BaseFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onCreateView before either listener is attached; null until then and after a failed
     * lookup.
     */
    public ActivityListBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v_2.l("inflater", inflater);
        // Inflated with a null parent; the returned root is handed back as this fragment's view.
        View view = getLayoutInflater().inflate(R.layout.fragment_user_invite_success, (ViewGroup) null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = R.id.accountCreatedLottie;
        LottieAnimationView createdAnimation = (LottieAnimationView) g_2.t(view, R.id.accountCreatedLottie);
        if (createdAnimation != null) {
            id = R.id.btnBack;
            ImageView backButton = (ImageView) g_2.t(view, R.id.btnBack);
            if (backButton != null) {
                id = R.id.btnOkay;
                CircularProgressButton okayButton = (CircularProgressButton) g_2.t(view, R.id.btnOkay);
                if (okayButton != null) {
                    id = R.id.cardSignIn;
                    CardView signInCard = (CardView) g_2.t(view, R.id.cardSignIn);
                    if (signInCard != null) {
                        id = R.id.glEnd;
                        Guideline endGuideline = (Guideline) g_2.t(view, R.id.glEnd);
                        if (endGuideline != null) {
                            id = R.id.glStart;
                            Guideline startGuideline = (Guideline) g_2.t(view, R.id.glStart);
                            if (startGuideline != null) {
                                id = R.id.txtLblAccountCreatedMsg;
                                TextView createdMessageText = (TextView) g_2.t(view, R.id.txtLblAccountCreatedMsg);
                                if (createdMessageText != null) {
                                    id = R.id.txtLblInviteSuccessTitle;
                                    TextView successTitleText = (TextView) g_2.t(view, R.id.txtLblInviteSuccessTitle);
                                    if (successTitleText != null) {
                                        // Built only after all eight lookups return non-null; the
                                        // root is cast to FrameLayout, so the layout's root must
                                        // be one.
                                        ActivityListBinding bind = new ActivityListBinding((FrameLayout) view, createdAnimation, backButton, okayButton, signInCard,
                                                endGuideline, startGuideline, createdMessageText, successTitleText);
                                        // Assigned before the listeners are wired, so the later
                                        // reads of this.binding below find it set.
                                        this.binding = bind;
                                        ((ImageView) bind.backButton).setOnClickListener(new UserInviteSuccessClickListener(this, 0));
                                        ActivityListBinding activityListBinding = this.binding;
                                        // Cannot be null on this path because binding was assigned
                                        // just above; the check at the return behaves the same
                                        // way.
                                        if (activityListBinding == null) {
                                            v_2.S("binding");
                                            throw null;
                                        }
                                        ((CircularProgressButton) activityListBinding.primaryButton).setOnClickListener(new UserInviteSuccessClickListener(this, 1));
                                        ActivityListBinding activityListBinding2 = this.binding;
                                        if (activityListBinding2 != null) {
                                            return (FrameLayout) activityListBinding2.root;
                                        }
                                        v_2.S("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that failed, since it is updated before each lookup, so the message
        // names the first missing view in lookup order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        showBottomBar();
        // Start shows the top banner, but stop hides the announcement bar; these are separate base
        // calls, so a change to one needs the matching change to the other.
        showTopBanner();
    }

    @Override
    public final void onStop() {
        super.onStop();
        hideBottomBar();
        hideAnnouncementBar();
    }
}

/*
 * Builds the About screen: K inflates fragment_about_app, checks each required child id against
 * the inflated view, and stores the views in a LoadingLayoutBinding held in binding. V reads
 * binding to set the app version text and two texts that each carry one link, the support name and
 * the website name; if binding is null, V still sets the toolbar but skips every text. T hides the
 * bottom bar and U shows it, each after the base class's version runs.
 */
package com.fentera.fitness.ui.dashboard.more.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.ui.toggle.LinkTarget;

import app.databinding.LoadingLayoutBinding;

import com.fentera.fitness.roomdb.UserProfileDao;
import com.fentera.skandikafitness.R;

import settings.SessionSettings;

import gd.v_2;

import core.TextViewUtils;

import ui.about.AboutAppClickListener;
import ui.about.BaseAboutAppFragment;

import x.g_2;

public final class AboutAppFragment extends BaseAboutAppFragment {
    public UserProfileDao userProfileDao;
    /**
     * Set only in K; V reads the field again before each use and does nothing to that view when it
     * is null.
     */
    public LoadingLayoutBinding binding;

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        v_2.l("inflater", layoutInflater);
        View inflate = s().inflate(R.layout.fragment_about_app, viewGroup, false);
        // id is reassigned before each lookup so that when one returns null the exception at the
        // end names that view; for example, a missing glEnd leaves id at R.id.glEnd.
        int id = R.id.cTopSpace;
        Space space = (Space) g_2.t(inflate, id);
        if (space != null) {
            id = R.id.cardSignIn;
            CardView cardView = (CardView) g_2.t(inflate, id);
            if (cardView != null) {
                // The root itself is cast to ConstraintLayout and passed to the binding twice,
                // once as its root and once as a member.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                id = R.id.glEnd;
                Guideline guideline = (Guideline) g_2.t(inflate, id);
                if (guideline != null) {
                    id = R.id.glStart;
                    Guideline guideline2 = (Guideline) g_2.t(inflate, id);
                    if (guideline2 != null) {
                        id = R.id.txtLblAppVersion;
                        TextView textView = (TextView) g_2.t(inflate, id);
                        if (textView != null) {
                            id = R.id.txtLblContactSupport;
                            TextView textView2 = (TextView) g_2.t(inflate, id);
                            if (textView2 != null) {
                                id = R.id.txtLblCopyright;
                                TextView textView3 = (TextView) g_2.t(inflate, id);
                                if (textView3 != null) {
                                    id = R.id.txtLblSignInMsg;
                                    // The view under txtLblSignInMsg is cast to
                                    // AppCompatImageView, so the layout must declare that view
                                    // type under this id or the cast throws ClassCastException.
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) g_2.t(inflate, id);
                                    if (appCompatImageView != null) {
                                        this.binding = new LoadingLayoutBinding(constraintLayout, space, cardView, constraintLayout, guideline, guideline2, textView, textView2, textView3, appCompatImageView);
                                        // Reached only when all eight lookups returned a view.
                                        return this.binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void T() {
        super.T();
        // The base callback runs first, then the bottom bar is hidden; U reverses this by showing
        // it again.
        hideBottomBar();
    }

    @Override
    public final void U() {
        super.U();
        showBottomBar();
    }

    @Override
    public final void V(View view, Bundle bundle) {
        v_2.l("view", view);
        String title = w(R.string.about_app);
        v_2.k("getString(...)", title);
        setupToolbar(new SessionSettings(true, false, title, false, false, false, false, false, false, "", null));
        LoadingLayoutBinding loadingLayoutBinding = this.binding;
        TextView textView = null;
        TextView textView2 = loadingLayoutBinding != null ? loadingLayoutBinding.titleView : null;
        if (textView2 != null) {
            // The version shown is the literal 1.9, passed as the format argument of app_version
            // rather than read at runtime.
            textView2.setText(x(R.string.app_version, "1.9"));
        }
        String support = w(R.string.support);
        v_2.k("getString(...)", support);
        // The same support string is both the format argument and the link text, so the link text
        // matches the words inserted into the message.
        String contactSupport = x(R.string.contact_support, support);
        v_2.k("getString(...)", contactSupport);
        // The support name inside the message becomes a clickable link
        LinkTarget linkTarget = new LinkTarget(R.color.primary_color, support, true);
        LoadingLayoutBinding loadingLayoutBinding2 = this.binding;
        TextView textView3 = loadingLayoutBinding2 != null ? (TextView) loadingLayoutBinding2.footerView : null;
        if (textView3 != null) {
            // A highlight color of 0 is fully transparent, so tapping the link shows no colored
            // background.
            textView3.setHighlightColor(0);
        }
        LoadingLayoutBinding loadingLayoutBinding3 = this.binding;
        TextView textView4 = loadingLayoutBinding3 != null ? (TextView) loadingLayoutBinding3.footerView : null;
        if (textView4 != null) {
            TextViewUtils.setLinks(textView4, contactSupport, v_2.d(new LinkTarget[]{linkTarget}), false, new AboutAppClickListener(this, 0));
        }
        String websiteName = w(R.string.website_name);
        v_2.k("getString(...)", websiteName);
        // The year is the literal 2024, passed before the website name.
        String copyright = x(R.string.copy_right_text, "2024", websiteName);
        v_2.k("getString(...)", copyright);
        // The website name inside the copyright text becomes a clickable link
        LinkTarget linkTarget2 = new LinkTarget(R.color.primary_color, websiteName, true);
        LoadingLayoutBinding loadingLayoutBinding4 = this.binding;
        TextView textView5 = loadingLayoutBinding4 != null ? (TextView) loadingLayoutBinding4.dataHolder : null;
        if (textView5 != null) {
            textView5.setHighlightColor(0);
        }
        LoadingLayoutBinding loadingLayoutBinding5 = this.binding;
        if (loadingLayoutBinding5 != null) {
            // textView keeps its null initializer when binding is null, so the link setup below is
            // skipped.
            textView = (TextView) loadingLayoutBinding5.dataHolder;
        }
        if (textView != null) {
            TextViewUtils.setLinks(textView, copyright, v_2.d(new LinkTarget[]{linkTarget2}), false, new AboutAppClickListener(this, 1));
        }
    }
}

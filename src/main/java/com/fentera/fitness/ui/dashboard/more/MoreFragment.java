/*
 * Builds the More settings screen. K inflates the layout, checks that each of the 38 expected view
 * ids is present and keeps the root and nine cards in a FragmentMoreBinding. It then wires each
 * card's click handler and fills two tutorial balloons with text and skip/next handlers. Those
 * balloons come from the two b_2 holders made in the constructor, and onLayoutReady later
 * dismisses both. The binding field is the state these steps share: K sets it before any card or
 * balloon setup reads it back, and a null read ends in a NullPointerException. getAnalyticsTracker
 * likewise needs fAConfig set before it is called.
 */
package com.fentera.fitness.ui.dashboard.more;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import app.dispatch2.ViewTask;

import com.fentera.fitness.factory.HealthDataBalloonFactory;
import com.fentera.skandikafitness.R;
import com.skydoves.balloon.Balloon;

import kotlin.Lazy;

import animation.y_2;

import app.tasks.AnalyticsTracker;

import changepassword.ExtrasProducer;
import changepassword.FactoryProducer;
import changepassword.StoreProducer;

import app.fitness.health.FragmentViewModelSource;

import viewmodel.ViewModelOwnerProducer;

import sd.v_2;

import tc.b_2;

import app.more.ui.BaseMoreFragment;
import app.more.ui.EmptyClickListener;

import app.more.ui.MoreMenuClickListener;
import app.more.ui.MoreMenuNavigator;

import w.q_2;

import app.databinding.FragmentMoreBinding;

import qd.a_2;

import x.g_2;

import settings.SessionSettings;

/**
 * "More" screen listing the settings cards (notifications, language, account, rate, help, about, share,
 * report logs, compatible devices), with tutorial balloons for the language and account cards.
 */
public final class MoreFragment extends BaseMoreFragment {
    /**
     * Set once to 0 by the static initializer below. Being static final, it cannot change
     * afterwards.
     */
    public static final int STABILITY;
    /**
     * Null until K assigns it, so anything that reads the cards must run after K. It holds only
     * the root and the nine cards; the guidelines, icons, arrows and labels are checked for
     * presence in K but not kept.
     */
    public FragmentMoreBinding binding;
    /**
     * Nothing in this class assigns this field. getAnalyticsTracker is the checked way to read it
     * and fails instead of returning null.
     */
    public AnalyticsTracker fAConfig;
    /**
     * Holder for the language-card tutorial balloon. getValue() yields the Balloon whose content
     * view K fills with the language title, description and skip/next handlers 4 and 5, and which
     * onLayoutReady dismisses.
     */
    public final b_2 languageBalloon;
    /**
     * Second holder built the same way, for the account-card tutorial. K gives its balloon the
     * account-settings texts and the skip/next handlers 6 and 7.
     */
    public final b_2 accountBalloon;

    static {
        STABILITY = 0;
    }

    /**
     * Runs before the fragment has a view. It only sets up the view-model producers and the
     * balloon holders, and touches neither binding nor the context returned by r().
     */
    public MoreFragment() {
        // The view model is created lazily from the fragment's view model owner.
        FragmentViewModelSource factoryProducer = new FragmentViewModelSource(5, this);
        // a_2.z wraps the owner producer in a kotlin Lazy. The same ownerLazy instance is passed
        // to the store, extras and factory producers below, so all three resolve against one
        // owner.
        Lazy ownerLazy = a_2.z(new ViewModelOwnerProducer(factoryProducer, 23));
        // Registers MoreFragmentViewModel with this fragment through q_2.i. The call's result is
        // not assigned to any field of this class.
        q_2.i(this, v_2.a(MoreFragmentViewModel.class),
                new StoreProducer(ownerLazy, 22), new ExtrasProducer(ownerLazy, 22), new FactoryProducer(this, ownerLazy, 22));
        // Both holders exist as soon as construction finishes. getLanguageBalloon and
        // onLayoutReady reach the balloons only through them.
        this.languageBalloon = new b_2(this, v_2.a(HealthDataBalloonFactory.class));
        this.accountBalloon = new b_2(this, v_2.a(HealthDataBalloonFactory.class));
    }

    /**
     * Returns fAConfig when it is set. When it is null, gd.v_2.S is called with the field name and
     * then `throw null` raises a NullPointerException, so this method never returns null.
     */
    public final AnalyticsTracker getAnalyticsTracker() {
        AnalyticsTracker analyticsTracker = this.fAConfig;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        // The field name is passed so the failure can say which field was missing. The following
        // `throw null` still ends the method even if this call returns normally.
        gd.v_2.S("fAConfig");
        throw null;
    }

    /**
     * Goes through the holder on every call instead of keeping the Balloon in a field. K reads the
     * language balloon's content view through this accessor.
     */
    public final Balloon getLanguageBalloon() {
        return this.languageBalloon.getValue();
    }

    /**
     * Only forwards the saved-state bundle to BaseMoreFragment. No state of this class is restored
     * here.
     */
    @Override
    public final void J(Bundle bundle) {
        super.J(bundle);
    }

    /**
     * Builds the whole view in one pass: inflate, verify ids, create the binding, set up the
     * toolbar, wire click handlers, open navigation, configure both balloons and call
     * refreshHomeData. It then returns the binding's root. The only exits are that return and the
     * NullPointerExceptions for a missing view or a null binding.
     */
    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        gd.v_2.l("inflater", layoutInflater);
        // With attachToRoot false, inflate returns the layout's own root rather than viewGroup;
        // viewGroup is still used to build layout parameters. That returned root is what the
        // binding step later casts to FrameLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_more, viewGroup, false);
        // Every view of the layout must be present; otherwise the missing id is reported.
        int i = R.id.cardAbout;
        // g_2.t is given the root and an id. A null result skips every nested block and falls
        // through to the final NullPointerException with i still holding that id. Example: if
        // cardRate were missing, i would equal R.id.cardRate and the message would name that
        // resource.
        CardView cardView = (CardView) g_2.t(inflate, i);
        // Each found card stays in a local until the binding is built. Only the nine cards need
        // references; every other view below is tested and then dropped.
        if (cardView != null) {
            i = R.id.cardAccount;
            CardView cardView2 = (CardView) g_2.t(inflate, i);
            if (cardView2 != null) {
                // cardBeldeVio is one of the nine kept cards. It is wired below to
                // MoreMenuNavigator index 0.
                i = R.id.cardBeldeVio;
                CardView cardView3 = (CardView) g_2.t(inflate, i);
                if (cardView3 != null) {
                    i = R.id.cardHelp;
                    CardView cardView4 = (CardView) g_2.t(inflate, i);
                    if (cardView4 != null) {
                        i = R.id.cardLanguage;
                        CardView cardView5 = (CardView) g_2.t(inflate, i);
                        if (cardView5 != null) {
                            i = R.id.cardNotifications;
                            CardView cardView6 = (CardView) g_2.t(inflate, i);
                            if (cardView6 != null) {
                                i = R.id.cardRate;
                                CardView cardView7 = (CardView) g_2.t(inflate, i);
                                if (cardView7 != null) {
                                    i = R.id.cardReportLogs;
                                    CardView cardView8 = (CardView) g_2.t(inflate, i);
                                    if (cardView8 != null) {
                                        i = R.id.cardShare;
                                        CardView cardView9 = (CardView) g_2.t(inflate, i);
                                        if (cardView9 != null) {
                                            // From here on, two Guidelines, eighteen ImageViews
                                            // and nine TextViews are only checked for presence.
                                            // With the nine cards, that makes 38 ids the layout
                                            // must contain before a binding is created.
                                            i = R.id.glEnd;
                                            // The cast only types the result; the null check is
                                            // what enforces the layout contract. A view of the
                                            // wrong class with this id would throw
                                            // ClassCastException instead.
                                            if (((Guideline) g_2.t(inflate, i)) != null) {
                                                i = R.id.glStart;
                                                if (((Guideline) g_2.t(inflate, i)) != null) {
                                                    i = R.id.imgAboutArrow;
                                                    // The eighteen ImageView checks run in a fixed
                                                    // order. When several are missing, only the first
                                                    // one reached is reported.
                                                    if (((ImageView) g_2.t(inflate, i)) != null) {
                                                        i = R.id.imgAccountArrow;
                                                        if (((ImageView) g_2.t(inflate, i)) != null) {
                                                            i = R.id.imgBlueAboutIcon;
                                                            if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                i = R.id.imgBlueAccountIcon;
                                                                if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                    i = R.id.imgBlueHelpIcon;
                                                                    if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                        i = R.id.imgBlueLanguageIcon;
                                                                        if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                            i = R.id.imgBlueNotificationIcon;
                                                                            if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                i = R.id.imgBlueRateIcon;
                                                                                if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                    i = R.id.imgBlueShareIcon;
                                                                                    if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                        i = R.id.imgBeldeVio;
                                                                                        if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                            i = R.id.imgBeldeVioArrow;
                                                                                            if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                                i = R.id.imgHelpArrow;
                                                                                                if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                                    i = R.id.imgLanguageArrow;
                                                                                                    if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                                        i = R.id.imgNotificationArrow;
                                                                                                        if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                                            i = R.id.imgRateArrow;
                                                                                                            if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                                                i = R.id.imgReportLogsArrow;
                                                                                                                if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                                                    i = R.id.imgReportLogsIcon;
                                                                                                                    if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                                                        i = R.id.imgShareArrow;
                                                                                                                        if (((ImageView) g_2.t(inflate, i)) != null) {
                                                                                                                            i = R.id.txtLblBlueAbout;
                                                                                                                            // The nine label TextViews are the last ids checked;
                                                                                                                            // the binding is created only after all of them
                                                                                                                            // pass.
                                                                                                                            if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                i = R.id.txtLblBlueAccount;
                                                                                                                                if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                    i = R.id.txtLblBlueHelp;
                                                                                                                                    if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                        i = R.id.txtLblBlueLanguage;
                                                                                                                                        if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                            i = R.id.txtLblBlueNotifications;
                                                                                                                                            if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                                i = R.id.txtLblBlueRate;
                                                                                                                                                if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                                    i = R.id.txtLblBlueShare;
                                                                                                                                                    if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                                        i = R.id.txtLblBeldeVio;
                                                                                                                                                        if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                                            i = R.id.txtLblReportLogs;
                                                                                                                                                            if (((TextView) g_2.t(inflate, i)) != null) {
                                                                                                                                                                // The layout root must be a FrameLayout or this cast
                                                                                                                                                                // throws ClassCastException. The nine cards are
                                                                                                                                                                // passed in the same order in which they were
                                                                                                                                                                // checked above.
                                                                                                                                                                FragmentMoreBinding fragmentMoreBinding = new FragmentMoreBinding((FrameLayout) inflate, cardView, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, cardView9);
                                                                                                                                                                // Assigned before the toolbar and listener setup,
                                                                                                                                                                // every step of which reads the cards back through
                                                                                                                                                                // this field rather than through the locals.
                                                                                                                                                                this.binding = fragmentMoreBinding;
                                                                                                                                                                // Called after the binding exists and before any
                                                                                                                                                                // card handler is attached. The settings object is
                                                                                                                                                                // built from literal values on every inflation.
                                                                                                                                                                setupToolbar(new SessionSettings(false, true, "", false, false, true, false, false, false, "", null));
                                                                                                                                                                // From here on each step re-reads binding and checks
                                                                                                                                                                // it. After the assignment above, a check can fail
                                                                                                                                                                // only if a call in between clears the field;
                                                                                                                                                                // gd.v_2.S is then called with "binding" and `throw
                                                                                                                                                                // null` ends the method.
                                                                                                                                                                FragmentMoreBinding fragmentMoreBinding2 = this.binding;
                                                                                                                                                                if (fragmentMoreBinding2 != null) {
                                                                                                                                                                    CardView cardView10 = fragmentMoreBinding2.cardNotifications;
                                                                                                                                                                    gd.v_2.k("cardNotifications", cardView10);
                                                                                                                                                                    // Notifications, about, share, report logs and
                                                                                                                                                                    // BeldeVio are each passed to d_2.l with a
                                                                                                                                                                    // MoreMenuNavigator of index 1, 2, 3, 4 and 0
                                                                                                                                                                    // respectively. The index is the only argument that
                                                                                                                                                                    // differs between these handlers, so it alone tells
                                                                                                                                                                    // them apart.
                                                                                                                                                                    com.bumptech.glide.d_2.l(cardView10, new MoreMenuNavigator(this, 1));
                                                                                                                                                                    FragmentMoreBinding fragmentMoreBinding3 = this.binding;
                                                                                                                                                                    if (fragmentMoreBinding3 != null) {
                                                                                                                                                                        // Language, account, rate and help use plain
                                                                                                                                                                        // setOnClickListener with MoreMenuClickListener
                                                                                                                                                                        // indexes 0 to 3. Indexes 4 to 7 of the same class
                                                                                                                                                                        // go to the balloon skip and next buttons below, so
                                                                                                                                                                        // each of the values 0 to 7 is used exactly once in
                                                                                                                                                                        // this method.
                                                                                                                                                                        fragmentMoreBinding3.cardLanguage.setOnClickListener(new MoreMenuClickListener(this, 0));
                                                                                                                                                                        FragmentMoreBinding fragmentMoreBinding4 = this.binding;
                                                                                                                                                                        if (fragmentMoreBinding4 != null) {
                                                                                                                                                                            fragmentMoreBinding4.cardAccount.setOnClickListener(new MoreMenuClickListener(this, 1));
                                                                                                                                                                            FragmentMoreBinding fragmentMoreBinding5 = this.binding;
                                                                                                                                                                            if (fragmentMoreBinding5 != null) {
                                                                                                                                                                                fragmentMoreBinding5.cardRate.setOnClickListener(new MoreMenuClickListener(this, 2));
                                                                                                                                                                                FragmentMoreBinding fragmentMoreBinding6 = this.binding;
                                                                                                                                                                                if (fragmentMoreBinding6 != null) {
                                                                                                                                                                                    fragmentMoreBinding6.cardHelp.setOnClickListener(new MoreMenuClickListener(this, 3));
                                                                                                                                                                                    FragmentMoreBinding fragmentMoreBinding7 = this.binding;
                                                                                                                                                                                    if (fragmentMoreBinding7 != null) {
                                                                                                                                                                                        // The about card first gets an EmptyClickListener
                                                                                                                                                                                        // and is then passed to d_2.l with navigator index
                                                                                                                                                                                        // 2. Because of that order, whatever d_2.l installs
                                                                                                                                                                                        // on the card comes after the empty listener.
                                                                                                                                                                                        fragmentMoreBinding7.cardAbout.setOnClickListener(new EmptyClickListener());
                                                                                                                                                                                        FragmentMoreBinding fragmentMoreBinding8 = this.binding;
                                                                                                                                                                                        if (fragmentMoreBinding8 != null) {
                                                                                                                                                                                            CardView cardView11 = fragmentMoreBinding8.cardAbout;
                                                                                                                                                                                            gd.v_2.k("cardAbout", cardView11);
                                                                                                                                                                                            com.bumptech.glide.d_2.l(cardView11, new MoreMenuNavigator(this, 2));
                                                                                                                                                                                            FragmentMoreBinding fragmentMoreBinding9 = this.binding;
                                                                                                                                                                                            if (fragmentMoreBinding9 != null) {
                                                                                                                                                                                                CardView cardView12 = fragmentMoreBinding9.cardShare;
                                                                                                                                                                                                gd.v_2.k("cardShare", cardView12);
                                                                                                                                                                                                com.bumptech.glide.d_2.l(cardView12, new MoreMenuNavigator(this, 3));
                                                                                                                                                                                                FragmentMoreBinding fragmentMoreBinding10 = this.binding;
                                                                                                                                                                                                if (fragmentMoreBinding10 != null) {
                                                                                                                                                                                                    CardView cardView13 = fragmentMoreBinding10.cardReportLogs;
                                                                                                                                                                                                    gd.v_2.k("cardReportLogs", cardView13);
                                                                                                                                                                                                    com.bumptech.glide.d_2.l(cardView13, new MoreMenuNavigator(this, 4));
                                                                                                                                                                                                    FragmentMoreBinding fragmentMoreBinding11 = this.binding;
                                                                                                                                                                                                    if (fragmentMoreBinding11 != null) {
                                                                                                                                                                                                        CardView cardView14 = fragmentMoreBinding11.cardBeldeVio;
                                                                                                                                                                                                        gd.v_2.k("cardBeldeVio", cardView14);
                                                                                                                                                                                                        com.bumptech.glide.d_2.l(cardView14, new MoreMenuNavigator(this, 0));
                                                                                                                                                                                                        // Called once all card handlers are attached and
                                                                                                                                                                                                        // before either balloon is configured.
                                                                                                                                                                                                        openNavigation();
                                                                                                                                                                                                        // The views tvTitle, tvDescription, tvSkip and
                                                                                                                                                                                                        // tvNext must exist in the balloon's content view.
                                                                                                                                                                                                        // Every findViewById result here is used without a
                                                                                                                                                                                                        // null check, so a missing one throws
                                                                                                                                                                                                        // NullPointerException.
                                                                                                                                                                                                        View languageView = getLanguageBalloon().getContentView();
                                                                                                                                                                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) languageView.findViewById(R.id.tvTitle);
                                                                                                                                                                                                        // r() may return null, as the check shows. In that
                                                                                                                                                                                                        // case setText(null) leaves the title empty instead
                                                                                                                                                                                                        // of failing, and the same guard is repeated for
                                                                                                                                                                                                        // every balloon text below.
                                                                                                                                                                                                        Context context = r();
                                                                                                                                                                                                        appCompatTextView.setText(context != null ? context.getString(R.string.wt_langauge) : null);
                                                                                                                                                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) languageView.findViewById(R.id.tvDescription);
                                                                                                                                                                                                        Context context2 = r();
                                                                                                                                                                                                        appCompatTextView2.setText(context2 != null ? context2.getString(R.string.wt_langauge_desc) : null);
                                                                                                                                                                                                        ((AppCompatTextView) languageView.findViewById(R.id.tvSkip)).setOnClickListener(new MoreMenuClickListener(this, 4));
                                                                                                                                                                                                        ((AppCompatTextView) languageView.findViewById(R.id.tvNext)).setOnClickListener(new MoreMenuClickListener(this, 5));
                                                                                                                                                                                                        // By this point the language balloon's skip and next
                                                                                                                                                                                                        // buttons have MoreMenuClickListener 4 and 5. The
                                                                                                                                                                                                        // binding is checked once more before the language
                                                                                                                                                                                                        // card is read.
                                                                                                                                                                                                        FragmentMoreBinding fragmentMoreBinding12 = this.binding;
                                                                                                                                                                                                        // Unlike the earlier checks, this one exits early so
                                                                                                                                                                                                        // the remaining steps are not nested. The failure
                                                                                                                                                                                                        // path is the same: gd.v_2.S called with "binding",
                                                                                                                                                                                                        // then `throw null`.
                                                                                                                                                                                                        if (fragmentMoreBinding12 == null) {
                                                                                                                                                                                                            gd.v_2.S("binding");
                                                                                                                                                                                                            throw null;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        CardView cardView15 = fragmentMoreBinding12.cardLanguage;
                                                                                                                                                                                                        gd.v_2.k("cardLanguage", cardView15);
                                                                                                                                                                                                        // y_2.a receives the language card together with a
                                                                                                                                                                                                        // ViewTask that holds the same card, this fragment
                                                                                                                                                                                                        // and index 3.
                                                                                                                                                                                                        y_2.a(cardView15, new ViewTask(cardView15, this, 3));
                                                                                                                                                                                                        // The account balloon is filled the same way as the
                                                                                                                                                                                                        // language one, with the account-settings strings
                                                                                                                                                                                                        // and skip/next handlers 6 and 7. No y_2.a call is
                                                                                                                                                                                                        // made for the account card.
                                                                                                                                                                                                        View accountView = this.accountBalloon.getValue().getContentView();
                                                                                                                                                                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) accountView.findViewById(R.id.tvTitle);
                                                                                                                                                                                                        Context context3 = r();
                                                                                                                                                                                                        appCompatTextView3.setText(context3 != null ? context3.getString(R.string.wt_account_settings) : null);
                                                                                                                                                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) accountView.findViewById(R.id.tvDescription);
                                                                                                                                                                                                        Context context4 = r();
                                                                                                                                                                                                        appCompatTextView4.setText(context4 != null ? context4.getString(R.string.wt_account_settings_desc) : null);
                                                                                                                                                                                                        ((AppCompatTextView) accountView.findViewById(R.id.tvSkip)).setOnClickListener(new MoreMenuClickListener(this, 6));
                                                                                                                                                                                                        ((AppCompatTextView) accountView.findViewById(R.id.tvNext)).setOnClickListener(new MoreMenuClickListener(this, 7));
                                                                                                                                                                                                        // Runs after both balloons are configured and before
                                                                                                                                                                                                        // the root is returned, so it sees fully wired
                                                                                                                                                                                                        // cards.
                                                                                                                                                                                                        refreshHomeData();
                                                                                                                                                                                                        FragmentMoreBinding fragmentMoreBinding13 = this.binding;
                                                                                                                                                                                                        if (fragmentMoreBinding13 != null) {
                                                                                                                                                                                                            // Returns the binding's root as the fragment's view.
                                                                                                                                                                                                            return fragmentMoreBinding13.root;
                                                                                                                                                                                                        }
                                                                                                                                                                                                        gd.v_2.S("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    gd.v_2.S("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                gd.v_2.S("binding");
                                                                                                                                                                                                throw null;
                                                                                                                                                                                            }
                                                                                                                                                                                            gd.v_2.S("binding");
                                                                                                                                                                                            throw null;
                                                                                                                                                                                        }
                                                                                                                                                                                        gd.v_2.S("binding");
                                                                                                                                                                                        throw null;
                                                                                                                                                                                    }
                                                                                                                                                                                    gd.v_2.S("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                gd.v_2.S("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            gd.v_2.S("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        gd.v_2.S("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    gd.v_2.S("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // This failure belongs to the first binding check
                                                                                                                                                                // after setupToolbar. The throws above it pair with
                                                                                                                                                                // the later checks, from the innermost outward.
                                                                                                                                                                gd.v_2.S("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some g_2.t call returned null, because every path through the nest
        // that finds all views either returns or throws inside it. getResourceName turns i into
        // the full resource name; for example, a missing cardShare yields a message that names
        // R.id.cardShare.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Dismisses the account balloon first, then the language balloon, through the same holders
     * whose content views K configured.
     */
    @Override
    public final void onLayoutReady() {
        this.accountBalloon.getValue().dismiss();
        getLanguageBalloon().dismiss();
    }
}

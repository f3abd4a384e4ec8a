/*
 * Builds and drives the account settings screen. The constructor prepares a lazily created
 * AccountSettingsViewModel. K then inflates the layout and confirms each required child view
 * exists. It stores the binding, sets the toolbar and subscribes to the view model's
 * currentProfile. It applies a placeholder state with bindProfile(null) and attaches click
 * handlers to the cards. bindProfile decides which cards show from the profile's main flag, social
 * account type and rememberMe value, and hands the Google Fit card to setSectionVisible. The
 * binding field is the shared state, so bindProfile and setSectionVisible may only run after K has
 * assigned it.
 */
package com.fentera.fitness.ui.dashboard.accountsettings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModelLazy;

import app.preferences.PreferenceKey;
import app.preferences.PreferenceUtils;

import com.fentera.fitness.roomdb.entities.LocalUserProfile;
import com.fentera.skandikafitness.R;

import dispatch.DefaultDispatcher;

import app.ui.FragmentScreen;

import kotlin.Lazy;

import app.tasks.AnalyticsTracker;

import changepassword.CreationExtrasFactory;
import changepassword.StoreOwnerFactory;
import changepassword.ViewModelFactoryProvider;

import app.data.migration.LambdaDispatcher;

import qd.a_2;

import producers.OwnerProducer;

import w.q_2;

import x.g_2;

import app.databinding.FragmentAccountSettingsBinding;

import settings.SessionSettings;

import gd.v_2;

import app.accountsettings.AccountSettingsClickListener;
import app.accountsettings.AccountSettingsObserver;
import app.accountsettings.HiltFragment;

public final class AccountSettingsFragment extends HiltFragment implements FragmentScreen {

    /**
     * Public and not assigned anywhere in this class; getFAConfig throws while it is still null
     * instead of returning it.
     */
    public AnalyticsTracker fAConfig;

    /**
     * Holds the view model provider built in the constructor; nothing is created until
     * getViewModel calls getValue, after which ViewModelLazy hands back the same cached instance.
     */
    public final ViewModelLazy viewModel;

    /**
     * Assigned in K only after every required child view is found. Every reader copies it to a
     * local and stops when it is null, so calling bindProfile or setSectionVisible before K has
     * run ends in an exception instead of touching views.
     */
    public FragmentAccountSettingsBinding binding;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Wires up the view model lookup without creating anything: m1_2 is built around this
     * fragment, OwnerProducer around that, and a_2.z yields the Lazy that all three providers
     * below share.
     */
    public AccountSettingsFragment() {
        final m1_2 ownerProducer = new m1_2(5, this);

        final Lazy lazyOwner = a_2.z(new OwnerProducer(ownerProducer, 4));

        // All three providers receive the same lazyOwner instance. ViewModelLazy only calls them
        // when getValue first runs, which is why constructing the fragment does not yet touch the
        // owner or the view model.
        this.viewModel = q_2.i(
                this,
                sd.v_2.a(AccountSettingsViewModel.class),
                new StoreOwnerFactory(lazyOwner, 3),
                new CreationExtrasFactory(lazyOwner, 3),
                new ViewModelFactoryProvider(this, lazyOwner, 3)
        );
    }

    /**
     * Applies a profile to the card visibilities in three passes that overwrite one another, then
     * configures the remember-me switch. Traced results are as follows. A main profile with no
     * social type shows password and deactivate, hides remove-profile and remember-guest, and
     * Google Fit follows the preference. A non-main profile shows remove-profile and
     * remember-guest and hides password, deactivate and Google Fit. A null profile shows password,
     * remove-profile and remember-guest, hides Google Fit and leaves deactivate untouched.
     */
    public final void bindProfile(LocalUserProfile localUserProfile) {
        // Main profiles get the password card; the remove-profile and remember-guest cards are hidden.
        if (localUserProfile != null ? v_2.c(localUserProfile.isMain(), Boolean.TRUE) : false) {
            FragmentAccountSettingsBinding currentBinding2 = this.binding;
            // The field is re-read and re-checked before each use. If v_2.S returns, throw null
            // still raises a NullPointerException, so no branch ever continues with a null
            // binding.
            if (currentBinding2 == null) {
                v_2.S("binding");
                throw null;
            }
            currentBinding2.cardChangePassword.setVisibility(View.VISIBLE);
            FragmentAccountSettingsBinding currentBinding3 = this.binding;
            if (currentBinding3 == null) {
                v_2.S("binding");
                throw null;
            }
            currentBinding3.cardRemoveProfile.setVisibility(View.GONE);
            FragmentAccountSettingsBinding currentBinding4 = this.binding;
            if (currentBinding4 == null) {
                v_2.S("binding");
                throw null;
            }
            currentBinding4.cardRememberGuest.setVisibility(View.GONE);
            currentBinding4.cardDeactivate.setVisibility(View.VISIBLE);
            // Passing true lets setSectionVisible show the Google Fit card, but only if the
            // preference also allows it.
            setSectionVisible(true);
        } else {
            FragmentAccountSettingsBinding currentBinding5 = this.binding;
            if (currentBinding5 == null) {
                v_2.S("binding");
                throw null;
            }
            // This else branch covers non-main profiles, a null isMain and a null profile. The
            // password card starts hidden here, but the social check below may show it again; only
            // a non-main profile has it hidden for good by the last pass.
            currentBinding5.cardChangePassword.setVisibility(View.GONE);
            FragmentAccountSettingsBinding currentBinding6 = this.binding;
            if (currentBinding6 == null) {
                v_2.S("binding");
                throw null;
            }
            currentBinding6.cardRemoveProfile.setVisibility(View.VISIBLE);
            FragmentAccountSettingsBinding currentBinding7 = this.binding;
            if (currentBinding7 == null) {
                v_2.S("binding");
                throw null;
            }
            currentBinding7.cardRememberGuest.setVisibility(View.VISIBLE);
            // Passing false hides the Google Fit card whatever the preference says; the preference
            // is not even read in that case.
            setSectionVisible(false);
        }
        // The password card is only shown when no social account type is set.
        boolean noSocialAccount = (localUserProfile != null ? localUserProfile.getSocialAccountType() : null) == null || localUserProfile.getSocialAccountType().length() == 0;
        // For a null profile the ternary yields null, so the == null test is already true and the
        // right-hand side never dereferences the profile. A non-null profile counts as having no
        // social account when its type is null or zero length.
        if (noSocialAccount) {
            FragmentAccountSettingsBinding currentBinding8 = this.binding;
            if (currentBinding8 == null) {
                v_2.S("binding");
                throw null;
            }
            // This pass overrides the first one, so a main profile with a social type set ends
            // with the password card gone even though the first pass showed it.
            currentBinding8.cardChangePassword.setVisibility(View.VISIBLE);
        } else {
            FragmentAccountSettingsBinding currentBinding9 = this.binding;
            if (currentBinding9 == null) {
                v_2.S("binding");
                throw null;
            }
            currentBinding9.cardChangePassword.setVisibility(View.GONE);
        }
        // Only an exact FALSE matches. A null profile or a null isMain leaves the deactivate and
        // password cards as the earlier passes set them. cardDeactivate is hidden in this branch and
        // shown again only for a main profile, so in every other case it keeps whatever visibility
        // it already had.
        if (localUserProfile != null ? v_2.c(localUserProfile.isMain(), Boolean.FALSE) : false) {
            FragmentAccountSettingsBinding currentBinding10 = this.binding;
            if (currentBinding10 == null) {
                v_2.S("binding");
                throw null;
            }
            // Runs last of the three passes, so for a non-main profile it wins over the social
            // check: the password card ends gone even when no social type is set.
            currentBinding10.cardDeactivate.setVisibility(View.GONE);
            FragmentAccountSettingsBinding currentBinding11 = this.binding;
            if (currentBinding11 == null) {
                v_2.S("binding");
                throw null;
            }
            currentBinding11.cardChangePassword.setVisibility(View.GONE);
        }
        // The switch setup runs for every profile, null included, and only after all the card
        // passes are done.
        FragmentAccountSettingsBinding currentBinding12 = this.binding;
        if (currentBinding12 == null) {
            v_2.S("binding");
            throw null;
        }
        ConstraintLayout clSwitch = currentBinding12.clSwitch;
        v_2.k("clSwitch", clSwitch);
        FragmentAccountSettingsBinding currentBinding13 = this.binding;
        if (currentBinding13 == null) {
            v_2.S("binding");
            throw null;
        }
        FrameLayout flMoveAble = currentBinding13.flMoveAble;
        v_2.k("flMoveAble", flMoveAble);
        // The third argument is true unless the profile is non-null and the v_2.c check of
        // getRememberMe against Boolean.TRUE passes. A null profile or a null rememberMe therefore
        // passes true, just as an explicit false does. The AccountSettingsObserver built with 1 is
        // a separate instance from the one built with 0 in K.
        com.bumptech.glide.d_2.Z(clSwitch, flMoveAble, !(localUserProfile != null ? v_2.c(localUserProfile.getRememberMe(), Boolean.TRUE) : false), new AccountSettingsObserver(this, 1));
    }

    /**
     * The first call builds the view model through the providers set up in the constructor; later
     * calls get ViewModelLazy's cached instance, so the cast sees the same object each time.
     */
    public final AccountSettingsViewModel getViewModel() {
        return (AccountSettingsViewModel) this.viewModel.getValue();
    }

    /**
     * Runs the superclass work first and only then calls hideBottomBar; U is its counterpart,
     * calling showBottomBar after super.U().
     */
    @Override
    public final void T() {
        super.T();
        hideBottomBar();
    }

    /**
     * Counterpart of T: the superclass work comes first, then showBottomBar.
     */
    @Override
    public final void U() {
        super.U();
        showBottomBar();
    }

    /**
     * Returns fAConfig only when it is set. Otherwise v_2.S is called and throw null guarantees a
     * NullPointerException, so callers never receive null.
     */
    public final AnalyticsTracker getFAConfig() {
        AnalyticsTracker analyticsTracker = this.fAConfig;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        v_2.S("fAConfig");
        throw null;
    }

    /**
     * Shows the Google Fit card only when showProfile is true and
     * PreferenceUtils.isGoogleFitEnabled() returns true. Any other combination sets it to GONE,
     * which also frees its space in the layout. bindProfile passes true for main profiles and
     * false for everything else.
     */
    public final void setSectionVisible(boolean showProfile) {
        FragmentAccountSettingsBinding currentBinding;
        int visibility;
        // The && short-circuits, so the preference is consulted only when showProfile is true.
        if (showProfile && PreferenceUtils.isGoogleFitEnabled()) {
            currentBinding = this.binding;
            if (currentBinding == null) {
                v_2.S("binding");
                throw null;
            }
            visibility = View.VISIBLE;
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                v_2.S("binding");
                throw null;
            }
            visibility = View.GONE;
        }
        // Both branches pick the binding and a visibility, and this single call applies them. For
        // example, showProfile true with the preference off lands in the else branch and sets
        // GONE.
        currentBinding.cardGoogleFit.setVisibility(visibility);
    }

    /**
     * Inflates the account settings layout and returns its root view. Only when every required
     * child is found does it build the binding, set the toolbar, start observing the profile and
     * attach the handlers. Otherwise it throws a NullPointerException naming the first view that
     * was not found.
     */
    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        v_2.l("inflater", inflater);
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // view is not added to it here.
        View viewInflate = inflater.inflate(R.layout.fragment_account_settings, container, false);
        // missingId is updated just before each lookup, so when any lookup yields null the nesting
        // unwinds to the throw at the end carrying that view's id. For example, if
        // cardChangePassword and cardDeactivate are found but cardEditProfile is null, missingId
        // is left at R.id.cardEditProfile.
        int missingId = R.id.cardChangePassword;
        // Each non-null result is cast to the expected widget type; a view with a matching id but
        // a different class fails with a ClassCastException instead of being reported as missing.
        CardView cardView = (CardView) g_2.t(viewInflate, R.id.cardChangePassword);
        if (cardView != null) {
            missingId = R.id.cardDeactivate;
            CardView cardView2 = (CardView) g_2.t(viewInflate, R.id.cardDeactivate);
            if (cardView2 != null) {
                missingId = R.id.cardEditProfile;
                CardView cardView3 = (CardView) g_2.t(viewInflate, R.id.cardEditProfile);
                if (cardView3 != null) {
                    missingId = R.id.cardGoogleFit;
                    CardView cardView4 = (CardView) g_2.t(viewInflate, R.id.cardGoogleFit);
                    if (cardView4 != null) {
                        missingId = R.id.cardRememberGuest;
                        CardView cardView5 = (CardView) g_2.t(viewInflate, R.id.cardRememberGuest);
                        if (cardView5 != null) {
                            missingId = R.id.cardRemoveProfile;
                            CardView cardView6 = (CardView) g_2.t(viewInflate, R.id.cardRemoveProfile);
                            if (cardView6 != null) {
                                missingId = R.id.cardSignOut;
                                CardView cardView7 = (CardView) g_2.t(viewInflate, R.id.cardSignOut);
                                if (cardView7 != null) {
                                    missingId = R.id.cardUnitSettings;
                                    CardView cardView8 = (CardView) g_2.t(viewInflate, R.id.cardUnitSettings);
                                    if (cardView8 != null) {
                                        missingId = R.id.clSwitch;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) g_2.t(viewInflate, R.id.clSwitch);
                                        if (constraintLayout != null) {
                                            missingId = R.id.flMoveAble;
                                            FrameLayout frameLayout = (FrameLayout) g_2.t(viewInflate, R.id.flMoveAble);
                                            if (frameLayout != null) {
                                                missingId = R.id.glEnd;
                                                // From here on most lookups are presence checks only
                                                // and their results are discarded. The binding built
                                                // below takes just the eight cards, clSwitch,
                                                // flMoveAble and imgInfoIconBlack besides the root.
                                                if (((Guideline) g_2.t(viewInflate, R.id.glEnd)) != null) {
                                                    missingId = R.id.glStart;
                                                    if (((Guideline) g_2.t(viewInflate, R.id.glStart)) != null) {
                                                        missingId = R.id.imgArrowimgUnitSettings;
                                                        if (((ImageView) g_2.t(viewInflate, R.id.imgArrowimgUnitSettings)) != null) {
                                                            missingId = R.id.imgBlueChangePasswordIcon;
                                                            if (((ImageView) g_2.t(viewInflate, R.id.imgBlueChangePasswordIcon)) != null) {
                                                                missingId = R.id.imgBlueDeactivateIcon;
                                                                if (((ImageView) g_2.t(viewInflate, R.id.imgBlueDeactivateIcon)) != null) {
                                                                    missingId = R.id.imgBlueEditProfileIcon;
                                                                    if (((ImageView) g_2.t(viewInflate, R.id.imgBlueEditProfileIcon)) != null) {
                                                                        missingId = R.id.imgBlueGoogleFitIcon;
                                                                        if (((ImageView) g_2.t(viewInflate, R.id.imgBlueGoogleFitIcon)) != null) {
                                                                            missingId = R.id.imgBlueRemoveProfileIcon;
                                                                            if (((ImageView) g_2.t(viewInflate, R.id.imgBlueRemoveProfileIcon)) != null) {
                                                                                missingId = R.id.imgChangePasswordArrow;
                                                                                if (((ImageView) g_2.t(viewInflate, R.id.imgChangePasswordArrow)) != null) {
                                                                                    missingId = R.id.imgDeactivateArrow;
                                                                                    if (((ImageView) g_2.t(viewInflate, R.id.imgDeactivateArrow)) != null) {
                                                                                        missingId = R.id.imgEditProfileArrow;
                                                                                        if (((ImageView) g_2.t(viewInflate, R.id.imgEditProfileArrow)) != null) {
                                                                                            missingId = R.id.imgGoogleFitArrow;
                                                                                            if (((ImageView) g_2.t(viewInflate, R.id.imgGoogleFitArrow)) != null) {
                                                                                                missingId = R.id.imgInfoIconBlack;
                                                                                                // The only image whose result is kept, because K
                                                                                                // attaches a handler to it further down.
                                                                                                ImageView imageView = (ImageView) g_2.t(viewInflate, R.id.imgInfoIconBlack);
                                                                                                if (imageView != null) {
                                                                                                    missingId = R.id.imgRemoveProfileArrow;
                                                                                                    if (((ImageView) g_2.t(viewInflate, R.id.imgRemoveProfileArrow)) != null) {
                                                                                                        missingId = R.id.imgSecureAccess;
                                                                                                        if (((ImageView) g_2.t(viewInflate, R.id.imgSecureAccess)) != null) {
                                                                                                            missingId = R.id.imgSignOut;
                                                                                                            if (((ImageView) g_2.t(viewInflate, R.id.imgSignOut)) != null) {
                                                                                                                missingId = R.id.imgSignOutArrow;
                                                                                                                if (((ImageView) g_2.t(viewInflate, R.id.imgSignOutArrow)) != null) {
                                                                                                                    missingId = R.id.imgUnitSettings;
                                                                                                                    if (((ImageView) g_2.t(viewInflate, R.id.imgUnitSettings)) != null) {
                                                                                                                        missingId = R.id.txtLblBlueChangePassword;
                                                                                                                        if (((TextView) g_2.t(viewInflate, R.id.txtLblBlueChangePassword)) != null) {
                                                                                                                            missingId = R.id.txtLblBlueDeactivate;
                                                                                                                            if (((TextView) g_2.t(viewInflate, R.id.txtLblBlueDeactivate)) != null) {
                                                                                                                                missingId = R.id.txtLblBlueEditProfile;
                                                                                                                                if (((TextView) g_2.t(viewInflate, R.id.txtLblBlueEditProfile)) != null) {
                                                                                                                                    missingId = R.id.txtLblBlueRemoveProfile;
                                                                                                                                    if (((TextView) g_2.t(viewInflate, R.id.txtLblBlueRemoveProfile)) != null) {
                                                                                                                                        missingId = R.id.txtLblGoogleFit;
                                                                                                                                        if (((TextView) g_2.t(viewInflate, R.id.txtLblGoogleFit)) != null) {
                                                                                                                                            missingId = R.id.txtLblRememberMeTitle;
                                                                                                                                            if (((TextView) g_2.t(viewInflate, R.id.txtLblRememberMeTitle)) != null) {
                                                                                                                                                missingId = R.id.txtLblSignOut;
                                                                                                                                                if (((TextView) g_2.t(viewInflate, R.id.txtLblSignOut)) != null) {
                                                                                                                                                    missingId = R.id.txtLblUnitSettings;
                                                                                                                                                    if (((TextView) g_2.t(viewInflate, R.id.txtLblUnitSettings)) != null) {
                                                                                                                                                        // Built only after all lookups succeed. The inflated
                                                                                                                                                        // root is cast to ScrollView, so changing the
                                                                                                                                                        // layout's root element type breaks this line with a
                                                                                                                                                        // ClassCastException.
                                                                                                                                                        this.binding = new FragmentAccountSettingsBinding((ScrollView) viewInflate, cardView, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7, cardView8, constraintLayout, frameLayout, imageView);
                                                                                                                                                        // w receives the account_settings string id, and its
                                                                                                                                                        // result becomes the toolbar title passed as the
                                                                                                                                                        // third SessionSettings argument.
                                                                                                                                                        String title = w(R.string.account_settings);
                                                                                                                                                        v_2.k("getString(...)", title);
                                                                                                                                                        // The toolbar is set after the binding is stored and
                                                                                                                                                        // before any profile handling starts.
                                                                                                                                                        setupToolbar(new SessionSettings(true, false, title, false, false, false, false, false, false, "", null));
                                                                                                                                                        AccountSettingsViewModel accountSettingsViewModel = getViewModel();
                                                                                                                                                        // y() supplies the LifecycleOwner that scopes the
                                                                                                                                                        // currentProfile subscription; LiveData stops
                                                                                                                                                        // notifying and removes the observer once that owner
                                                                                                                                                        // is destroyed.
                                                                                                                                                        LifecycleOwner viewLifecycleOwner = y();
                                                                                                                                                        AccountSettingsObserver accountSettingsObserver = new AccountSettingsObserver(this, 0);
                                                                                                                                                        DefaultDispatcher defaultDispatcher = new DefaultDispatcher(15, accountSettingsObserver);
                                                                                                                                                        // The AccountSettingsObserver built with 0 is
                                                                                                                                                        // wrapped in a DefaultDispatcher before
                                                                                                                                                        // registration, so currentProfile values reach it
                                                                                                                                                        // through that wrapper.
                                                                                                                                                        accountSettingsViewModel.currentProfile.observe(viewLifecycleOwner, defaultDispatcher);
                                                                                                                                                        // Safe to call here because the binding was assigned
                                                                                                                                                        // above. If the owner is not yet started, LiveData
                                                                                                                                                        // holds currentProfile values back, so this
                                                                                                                                                        // placeholder applies first. Per the trace on
                                                                                                                                                        // bindProfile, it shows password, remove-profile and
                                                                                                                                                        // remember-guest, hides Google Fit and leaves
                                                                                                                                                        // deactivate as inflated.
                                                                                                                                                        bindProfile(null);

                                                                                                                                                        FragmentAccountSettingsBinding currentBinding = this.binding;
                                                                                                                                                        if (currentBinding == null) {
                                                                                                                                                            v_2.S("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        // Seven cards each get their own
                                                                                                                                                        // AccountSettingsClickListener, built with 0 to 6 in
                                                                                                                                                        // the order edit profile, remove profile,
                                                                                                                                                        // deactivate, change password, Google Fit, unit
                                                                                                                                                        // settings, sign out. The number is the only
                                                                                                                                                        // argument that differs between them.
                                                                                                                                                        AccountSettingsClickListener accountSettingsClickListener = new AccountSettingsClickListener(this, 0);
                                                                                                                                                        currentBinding.cardEditProfile.setOnClickListener(accountSettingsClickListener);
                                                                                                                                                        FragmentAccountSettingsBinding currentBinding2 = this.binding;
                                                                                                                                                        if (currentBinding2 == null) {
                                                                                                                                                            v_2.S("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        AccountSettingsClickListener accountSettingsClickListener2 = new AccountSettingsClickListener(this, 1);
                                                                                                                                                        currentBinding2.cardRemoveProfile.setOnClickListener(accountSettingsClickListener2);
                                                                                                                                                        FragmentAccountSettingsBinding currentBinding3 = this.binding;
                                                                                                                                                        if (currentBinding3 == null) {
                                                                                                                                                            v_2.S("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        AccountSettingsClickListener accountSettingsClickListener3 = new AccountSettingsClickListener(this, 2);
                                                                                                                                                        currentBinding3.cardDeactivate.setOnClickListener(accountSettingsClickListener3);
                                                                                                                                                        FragmentAccountSettingsBinding currentBinding4 = this.binding;
                                                                                                                                                        if (currentBinding4 == null) {
                                                                                                                                                            v_2.S("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        AccountSettingsClickListener accountSettingsClickListener4 = new AccountSettingsClickListener(this, 3);
                                                                                                                                                        // Attached even when bindProfile hides the card; a
                                                                                                                                                        // GONE view receives no touches, so the visibility
                                                                                                                                                        // set in bindProfile decides whether this handler
                                                                                                                                                        // can fire.
                                                                                                                                                        currentBinding4.cardChangePassword.setOnClickListener(accountSettingsClickListener4);
                                                                                                                                                        FragmentAccountSettingsBinding currentBinding5 = this.binding;
                                                                                                                                                        if (currentBinding5 == null) {
                                                                                                                                                            v_2.S("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        AccountSettingsClickListener accountSettingsClickListener5 = new AccountSettingsClickListener(this, 4);
                                                                                                                                                        currentBinding5.cardGoogleFit.setOnClickListener(accountSettingsClickListener5);
                                                                                                                                                        FragmentAccountSettingsBinding currentBinding6 = this.binding;
                                                                                                                                                        if (currentBinding6 == null) {
                                                                                                                                                            v_2.S("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        AccountSettingsClickListener accountSettingsClickListener6 = new AccountSettingsClickListener(this, 5);
                                                                                                                                                        currentBinding6.cardUnitSettings.setOnClickListener(accountSettingsClickListener6);
                                                                                                                                                        FragmentAccountSettingsBinding currentBinding7 = this.binding;
                                                                                                                                                        if (currentBinding7 == null) {
                                                                                                                                                            v_2.S("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        AccountSettingsClickListener accountSettingsClickListener7 = new AccountSettingsClickListener(this, 6);
                                                                                                                                                        currentBinding7.cardSignOut.setOnClickListener(accountSettingsClickListener7);
                                                                                                                                                        FragmentAccountSettingsBinding currentBinding8 = this.binding;
                                                                                                                                                        if (currentBinding8 == null) {
                                                                                                                                                            v_2.S("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        ImageView imgInfoIconBlack = currentBinding8.imgInfoIconBlack;
                                                                                                                                                        v_2.k("imgInfoIconBlack", imgInfoIconBlack);
                                                                                                                                                        // The info icon is handled apart from the cards,
                                                                                                                                                        // through d_2.l with a LambdaDispatcher built from 9
                                                                                                                                                        // and this fragment.
                                                                                                                                                        com.bumptech.glide.d_2.l(imgInfoIconBlack, new LambdaDispatcher(9, this));
                                                                                                                                                        FragmentAccountSettingsBinding currentBinding9 = this.binding;
                                                                                                                                                        // The normal exit, returning the binding's rootView
                                                                                                                                                        // after the same null guard used for every other
                                                                                                                                                        // read of the field.
                                                                                                                                                        if (currentBinding9 != null) {
                                                                                                                                                            return currentBinding9.rootView;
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
        // Reached only when a lookup returned null. getResourceName turns the id left in missingId
        // into its full package:type/entry name for the message, so a missing flMoveAble is
        // reported by that name rather than by its number.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

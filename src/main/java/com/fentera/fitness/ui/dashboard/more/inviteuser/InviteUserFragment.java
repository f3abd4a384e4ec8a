/*
 * Shows the invite-user screen. The constructor sets up a lazily resolved InviteUserViewModel and
 * records the current language code. K inflates fragment_invite_user, checks each required child
 * id, keeps seven views in an InviteUserBinding, and then fills the screen: toolbar title, share
 * description, click handlers for the invite and review-invite buttons, and the language row with
 * its icon and upper-cased code. T hides the bottom bar and U shows it, each after its base
 * version runs, and all view setup is done inside K.
 */
package com.fentera.fitness.ui.dashboard.more.inviteuser;

import app.ui.endicon.EndIconClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestBuilder;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.fentera.skandikafitness.R;

import app.tasks.AnalyticsTracker;
import app.tasks.LocaleManager;

import java.util.Locale;

import producers.ViewModelExtrasProducer;
import producers.ViewModelFactoryProducer;
import producers.ViewModelStoreProducer;

import app.fitness.health.FragmentViewModelSource;

import delegates.SourceProducer;

import w.q_2;

import sd.v_2;

import databinding.InviteUserBinding;

import settings.SessionSettings;

import app.invite.HiltFragment;
import app.invite.ReviewInviteClickListener;
import app.invite.ToggleLanguageArrowCoroutine;

import x.g_2;

public final class InviteUserFragment extends HiltFragment {

    public static final int DEFAULT_INDEX;
    /**
     * Taken from LocaleManager.currentLanguage once, when the fragment is constructed; the
     * language row in K reads LocaleManager.currentLanguage directly, not this field.
     */
    public String languageCode;
    public AnalyticsTracker fAConfig;
    /**
     * Assigned in K once every required view exists; each later step reads the field again and, if
     * it is null, calls gd.v_2.S with "binding" and ends in throw null.
     */
    public InviteUserBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }

    public InviteUserFragment() {

        FragmentViewModelSource ownerProducer = new FragmentViewModelSource(6, this);

        // The view model is resolved lazily from the owner's store, extras and factory
        kotlin.Lazy lazyOwner = qd.a_2.z(new SourceProducer(ownerProducer, 24));
        q_2.i(this, v_2.a(InviteUserViewModel.class), new ViewModelStoreProducer(lazyOwner, 23), new ViewModelFactoryProducer(lazyOwner, 23), new ViewModelExtrasProducer(this, lazyOwner, 23));
        this.languageCode = LocaleManager.currentLanguage;
    }

    @Override
    public final void J(Bundle bundle) {
        super.J(bundle);
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        gd.v_2.l("inflater", layoutInflater);
        View inflate = s().inflate(R.layout.fragment_invite_user, (ViewGroup) null, false);
        // id tracks the current lookup so the exception at the end names the first missing view.
        // bottomSpace, cardLanguageChange, cardMain, both guidelines and txtLblInviteUserMessage
        // are only checked for existence and are not kept in the binding.
        int id = R.id.bottomSpace;
        if ((Space) g_2.t(inflate, id) != null) {
            id = R.id.btnInviteUser;
            CircularProgressButton circularProgressButton = (CircularProgressButton) g_2.t(inflate, id);
            if (circularProgressButton != null) {
                id = R.id.cardLanguageChange;
                if ((MaterialCardView) g_2.t(inflate, id) != null) {
                    id = R.id.cardMain;
                    if ((CardView) g_2.t(inflate, id) != null) {
                        id = R.id.clChangeLanguage;
                        ConstraintLayout constraintLayout = (ConstraintLayout) g_2.t(inflate, id);
                        if (constraintLayout != null) {
                            id = R.id.glEnd;
                            if ((Guideline) g_2.t(inflate, id) != null) {
                                id = R.id.glStart;
                                if ((Guideline) g_2.t(inflate, id) != null) {
                                    id = R.id.ivDownArrow;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) g_2.t(inflate, id);
                                    if (appCompatImageView != null) {
                                        id = R.id.ivLanguage;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) g_2.t(inflate, id);
                                        if (appCompatImageView2 != null) {
                                            id = R.id.txtLanguageName;
                                            AppCompatTextView appCompatTextView = (AppCompatTextView) g_2.t(inflate, id);
                                            if (appCompatTextView != null) {
                                                id = R.id.txtLblInviteUserMessage;
                                                if ((TextView) g_2.t(inflate, id) != null) {
                                                    id = R.id.txtLblShareDesc;
                                                    TextView textView2 = (TextView) g_2.t(inflate, id);
                                                    if (textView2 != null) {
                                                        // The root is cast to FrameLayout; the binding holds
                                                        // only the views that the setup below uses.
                                                        this.binding = new InviteUserBinding((FrameLayout) inflate, circularProgressButton, constraintLayout, appCompatImageView, appCompatImageView2, appCompatTextView, textView2);
                                                        String title = w(R.string.share);
                                                        gd.v_2.k("getString(...)", title);
                                                        // The toolbar title is the localized share string,
                                                        // and the other toolbar options are fixed values.
                                                        setupToolbar(new SessionSettings(true, false, title, false, false, false, false, false, false, "", null));
                                                        FragmentActivity activity = p();
                                                        InviteUserBinding inviteUserBinding = this.binding;
                                                        if (inviteUserBinding == null) {
                                                            gd.v_2.S("binding");
                                                            throw null;
                                                        }
                                                        // When p() returns null, the description is set to
                                                        // null, which leaves the TextView empty.
                                                        String shareDescription = activity != null ? com.bumptech.glide.d_2.B(activity) : null;
                                                        inviteUserBinding.txtLblShareDesc.setText(shareDescription);
                                                        InviteUserBinding inviteUserBinding2 = this.binding;
                                                        if (inviteUserBinding2 == null) {
                                                            gd.v_2.S("binding");
                                                            throw null;
                                                        }
                                                        inviteUserBinding2.btnInviteUser.setOnClickListener(new EndIconClickListener(8, this));
                                                        // The e-mail invite goes to the review screen with the address and the chosen language.
                                                        inviteUserBinding2.root.findViewById(R.id.btnReviewInvite).setOnClickListener(new ReviewInviteClickListener(this, (EditText) inviteUserBinding2.root.findViewById(R.id.edEmail)));
                                                        InviteUserBinding inviteUserBinding3 = this.binding;
                                                        if (inviteUserBinding3 != null) {
                                                            ConstraintLayout constraintLayout2 = inviteUserBinding3.clChangeLanguage;
                                                            gd.v_2.k("clChangeLanguage", constraintLayout2);
                                                            // The language row is passed to
                                                            // com.bumptech.glide.d_2.l together with a
                                                            // ToggleLanguageArrowCoroutine bound to this
                                                            // fragment.
                                                            com.bumptech.glide.d_2.l(constraintLayout2, new ToggleLanguageArrowCoroutine(this, 1));
                                                            // languages maps a language code to a pair whose s
                                                            // field is the Integer that Glide loads as a
                                                            // resource for the icon. When the current code has
                                                            // no entry, neither the icon nor the language name
                                                            // is set, and the layout's defaults remain.
                                                            fd.g_2 pair = (fd.g_2) LocaleManager.languages.get(LocaleManager.currentLanguage);
                                                            if (pair != null) {
                                                                // Glide.with(this) ties the image request to this
                                                                // fragment's lifecycle.
                                                                RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load((Integer) pair.s);
                                                                InviteUserBinding inviteUserBinding4 = this.binding;
                                                                if (inviteUserBinding4 != null) {
                                                                    requestBuilder.into(inviteUserBinding4.ivLanguage);
                                                                    InviteUserBinding inviteUserBinding5 = this.binding;
                                                                    if (inviteUserBinding5 != null) {
                                                                        String currentLanguage = LocaleManager.currentLanguage;
                                                                        Locale locale = Locale.ENGLISH;
                                                                        gd.v_2.k("ENGLISH", locale);
                                                                        // Locale.ENGLISH keeps the casing independent of the
                                                                        // device locale. For example, "it" becomes "IT",
                                                                        // whereas a Turkish default locale would turn the i
                                                                        // into a dotted capital I.
                                                                        String upperCase = currentLanguage.toUpperCase(locale);
                                                                        gd.v_2.k("toUpperCase(...)", upperCase);
                                                                        inviteUserBinding5.txtLanguageName.setText(upperCase);
                                                                    } else {
                                                                        gd.v_2.S("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    gd.v_2.S("binding");
                                                                    throw null;
                                                                }
                                                            }
                                                            InviteUserBinding inviteUserBinding6 = this.binding;
                                                            if (inviteUserBinding6 != null) {
                                                                // The FrameLayout root is returned as the fragment's
                                                                // view.
                                                                return inviteUserBinding6.root;
                                                            }
                                                            gd.v_2.S("binding");
                                                            throw null;
                                                        }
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
        // Reached when any lookup above returned null; id still holds that view's id, which is
        // resolved to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void T() {
        super.T();
        // The base callback runs first, then the bottom bar is hidden; U shows it again in the
        // same order.
        hideBottomBar();
    }

    @Override
    public final void U() {
        super.U();
        showBottomBar();
    }
}

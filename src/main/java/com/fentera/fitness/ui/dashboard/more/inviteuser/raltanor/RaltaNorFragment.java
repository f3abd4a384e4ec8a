/*
 * Builds the invite-review screen. onCreateView inflates the layout and checks each required child
 * view, then stores them in the binding and sets the toolbar title. It then observes the view
 * model's isLoading and result LiveData, wires the invite button and loads the web view. The view
 * model comes from a ViewModelLazy, so it is first created on the getValue call inside
 * onCreateView. The screen arguments are read through a separate delegate field. The bottom bar is
 * shown in onStart and hidden in onStop.
 */
package com.fentera.fitness.ui.dashboard.more.inviteuser.raltanor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.z3_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.raltanor.HiltFragmentBase;
import app.raltanor.RaltaNorFragmentArgs;
import app.raltanor.RaltaNorStateObserver;
import app.fitness.health.FragmentViewModelSource;
import app.notifications.ObservableWrapper;
import app.ui.endicon.EndIconClickListener;
import changepassword.ViewModelCreationCallback;
import changepassword.ViewModelFactoryProvider;
import changepassword.ViewModelStoreProvider;
import kotlin.Lazy;
import settings.SessionSettings;
import qd.a_2;
import delegates.DelegateInitializer;
import sd.v_2;
import w.q_2;
import b2.g_2;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.skandikafitness.R;

public final class RaltaNorFragment extends HiltFragmentBase {
    public static final int DEFAULT_VALUE;
    /**
     * Read back as RaltaNorFragmentArgs, as the cast at getInvite shows, so it holds this
     * screen's arguments rather than a ViewModel.
     */
    public final g_2 inviteViewModel = new g_2(v_2.a(RaltaNorFragmentArgs.class), new FragmentViewModelSource(7, this));
    /**
     * Assigned in onCreateView only after every required child view is found, and null before
     * that; every later read is guarded by a null check.
     */
    public z3_2 binding;
    /**
     * Built in the constructor from store, factory and creation callbacks that share one owner;
     * being a ViewModelLazy, it resolves the RaltaNorViewModel on the first getValue call.
     */
    public final ViewModelLazy viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RaltaNorFragment() {
        final FragmentViewModelSource ownerProducer = new FragmentViewModelSource(8, this);
        // The owner producer is wrapped in a Lazy, so the owner is looked up only when the store
        // or factory first asks for it, not when the fragment is constructed.
        final Lazy owner = a_2.z(new DelegateInitializer(ownerProducer, 25));
        this.viewModel = q_2.i(this, v_2.a(RaltaNorViewModel.class), new ViewModelStoreProvider(owner, 24), new ViewModelFactoryProvider(owner, 24), new ViewModelCreationCallback(this, owner, 24));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        gd.v_2.l("inflater", inflater);
        // Inflated with a null parent and attachToRoot false; the returned root becomes this
        // fragment's view once onCreateView returns it.
        View view = getLayoutInflater().inflate(R.layout.fragment_review_invite, (ViewGroup) null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = R.id.btnInviteUser;
        CircularProgressButton inviteButton = (CircularProgressButton) x.g_2.t(view, R.id.btnInviteUser);
        if (inviteButton != null) {
            id = R.id.cardMain;
            CardView mainCard = (CardView) x.g_2.t(view, R.id.cardMain);
            if (mainCard != null) {
                id = R.id.glEnd;
                Guideline endGuideline = (Guideline) x.g_2.t(view, R.id.glEnd);
                if (endGuideline != null) {
                    id = R.id.glStart;
                    Guideline startGuideline = (Guideline) x.g_2.t(view, R.id.glStart);
                    if (startGuideline != null) {
                        id = R.id.txtLblInviteUserMessage;
                        TextView messageText = (TextView) x.g_2.t(view, R.id.txtLblInviteUserMessage);
                        if (messageText != null) {
                            id = R.id.webView;
                            WebView webView = (WebView) x.g_2.t(view, R.id.webView);
                            if (webView != null) {
                                // Reached only when all six lookups succeed; the root is cast to
                                // FrameLayout, so the layout's root element must be one.
                                this.binding = new z3_2((FrameLayout) view, inviteButton, mainCard, endGuideline, startGuideline, messageText, webView);
                                String title = getString(R.string.invite_user);
                                gd.v_2.k("getString(...)", title);
                                setupToolbar(new SessionSettings(true, false, title, false, false, false, false, false, false, "", null));
                                // Both observers use the view lifecycle owner rather than the
                                // fragment, so they stop with the view and are not stacked when
                                // the view is recreated.
                                LiveData isLoadingLive = ((RaltaNorViewModel) this.viewModel.getValue()).isLoading;
                                LifecycleOwner owner = getViewLifecycleOwner();
                                RaltaNorStateObserver loadingObserver = new RaltaNorStateObserver(this, 0);
                                // Index 0 of RaltaNorStateObserver serves isLoading; index 1
                                // below serves result.
                                isLoadingLive.observe(owner, new ObservableWrapper(1, loadingObserver));
                                LiveData resultLive = ((RaltaNorViewModel) this.viewModel.getValue()).result;
                                LifecycleOwner owner2 = getViewLifecycleOwner();
                                RaltaNorStateObserver resultObserver = new RaltaNorStateObserver(this, 1);
                                resultLive.observe(owner2, new ObservableWrapper(1, resultObserver));
                                // binding was assigned a few lines above on this same path, so
                                // this null branch does not run here; the same holds for the two
                                // checks below.
                                z3_2 currentBinding = this.binding;
                                if (currentBinding == null) {
                                    gd.v_2.S("binding");
                                    throw null;
                                }
                                ((CircularProgressButton) currentBinding.c).setOnClickListener(new EndIconClickListener(9, this));
                                ((RaltaNorFragmentArgs) this.inviteViewModel.getValue()).getReviewUserInvite().getLanguage();
                                // The web view is given the same constant address each time the
                                // view is created.
                                z3_2 raltaNorBinding = this.binding;
                                if (raltaNorBinding == null) {
                                    gd.v_2.S("binding");
                                    throw null;
                                }
                                ((WebView) raltaNorBinding.h).loadUrl("https://google.com");
                                z3_2 raltaNorBinding2 = this.binding;
                                if (raltaNorBinding2 == null) {
                                    gd.v_2.S("binding");
                                    throw null;
                                }
                                // The binding's root is the FrameLayout inflated above, so the
                                // fragment's view is the whole inflated layout.
                                FrameLayout root = raltaNorBinding2.j();
                                gd.v_2.k("getRoot(...)", root);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, because it is updated just before each
        // lookup. For example, a layout without webView reports webView's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with hideBottomBar in onStop, so the bottom bar appears only between these two
        // callbacks.
        showBottomBar();
    }

    @Override
    public final void onStop() {
        super.onStop();
        hideBottomBar();
    }
}

/*
 * Shows a selectable list of languages. The constructor registers a lazily created view model and
 * a list that is built only once. K inflates the layout, checks its required views, binds them,
 * puts the list into an adapter on the recycler view and sets the toolbar title. T and U add
 * screen enter and exit steps after the base behaviour.
 */
package com.fentera.fitness.ui.dashboard.language;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fentera.skandikafitness.R;

import app.tasks.AnalyticsTracker;
import app.fitness.adapters.MultiTypeAdapter;
import app.fitness.health.FragmentViewModelSource;
import app.data.migration.CallbackLambda;
import app.databinding.ContentBinding;
import app.notifications.NotificationListProvider;
import changepassword.ExtrasProducer;
import changepassword.FactoryProducer;
import changepassword.StoreProducer;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import lang.support.SynchronizedLazy;
import kotlinsupport.Assertions;
import lambdas.SourceLambda;
import reflection.ClassReference;
import base.LanguageFragmentBase;
import resolvers.DeviceTypeResolver;
import settings.SessionSettings;
import app.util.MessageUtils;

import java.util.ArrayList;

public final class LanguageSettingsFragment extends LanguageFragmentBase {
    public AnalyticsTracker fAConfig;
    public ContentBinding binding;
    /**
     * Built from the provider on the first getValue and reused afterwards, under synchronization.
     */
    public final SynchronizedLazy languages;

    public LanguageSettingsFragment() {
        final FragmentViewModelSource owner = new FragmentViewModelSource(4, this);
        final LazyThreadSafetyMode[] modes = LazyThreadSafetyMode.values();
        // The view model is created through this lazy delegate the first time it is requested. The
        // store, factory and extras producers all share it.
        final Lazy viewModel$delegate = Assertions.createLazy(new SourceLambda(owner, 22));
        DeviceTypeResolver.createViewModelLazy(this, ClassReference.kotlinClass(LanguageSettingViewModel.class), new StoreProducer(viewModel$delegate, 21), new FactoryProducer(viewModel$delegate, 21), new ExtrasProducer(this, viewModel$delegate, 21));
        this.languages = new SynchronizedLazy(NotificationListProvider.LANGUAGES);
    }

    @Override
    public final void J(final Bundle savedInstanceState) {
        super.J(savedInstanceState);
    }

    @Override
    public final View K(final LayoutInflater inflater, final ViewGroup container) {
        View view = s().inflate(R.layout.fragment_language_settings, null, false);
        // Tracks the view currently being looked up so the failure message can name it, the same
        // way as in the announcement screen.
        int id = R.id.glEnd;
        Guideline glEnd = (Guideline) MessageUtils.findChildViewById(view, R.id.glEnd);
        if (glEnd != null) {
            id = R.id.glStart;
            Guideline glStart = (Guideline) MessageUtils.findChildViewById(view, R.id.glStart);
            if (glStart != null) {
                id = R.id.rvLanguages;
                final RecyclerView rvLanguages = (RecyclerView) MessageUtils.findChildViewById(view, R.id.rvLanguages);
                if (rvLanguages != null) {
                    // The root is cast to FrameLayout, so the layout must use one as its root.
                    this.binding = new ContentBinding((FrameLayout) view, glEnd, glStart, rvLanguages, 4);
                    // The first access here builds the language list. It is cast to ArrayList for
                    // the adapter.
                    final ArrayList arrayList = (ArrayList)this.languages.getValue();
                    // The adapter gets the list and a callback bound to this fragment, so presses
                    // on a row reach this fragment.
                    final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(arrayList, new CallbackLambda(12, this), 1);
                    rvLanguages.setAdapter(multiTypeAdapter);

                    // The toolbar shows the localized language title, with the first flag on and
                    // every other option off or empty.
                    this.setupToolbar(new SessionSettings(true, false, this.w(R.string.language), false, false, false, false, false, false, "", null));
                    return this.binding.getFrameLayout();
                }
            }
        }
        // Reached only when a required view is missing, and names the id left from the last check.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void T() {
        // The base class runs before the screen enter step.
        super.T();
        onScreenEnter();
    }

    @Override
    public final void U() {
        // The base class runs before the screen exit step.
        super.U();
        onScreenExit();
    }
}

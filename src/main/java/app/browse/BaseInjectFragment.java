/*
 * Injects the browse fragment's fields through a Hilt component and wraps its context so views and
 * lookups resolve inside that component. Both onAttach overloads build the wrapping context once
 * and then run inject, which reads the ZenraRexDao and AnalyticsTracker providers from the
 * singleton component reached through c(). c() creates its holder lazily under double-checked
 * locking. getContext and onGetLayoutInflater hand out the wrapper instead of the plain context.
 */
package app.browse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.base.SingletonComponentImpl;
import app.tasks.AnalyticsTracker;

import coroutines.w_2;

import com.fentera.fitness.roomdb.dao.ZenraRexDao;
import com.fentera.fitness.ui.dashboard.browse.BrowseFragment;

import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;

public abstract class BaseInjectFragment extends BaseFragment implements bd.b_2 {
	/**
	 * Wrapping context returned by getContext. It is null until ensureHiltContext first runs and
	 * is never reset here.
	 */
	public k_2 componentManager;
	public boolean contextInjected;
	/**
	 * Marked volatile so a thread that passes the unlocked null check in c() sees a fully built
	 * instance.
	 */
	public volatile g_2 componentManagerCache;

	public final Object lock = new Object();
	public boolean injected = false;

	/**
	 * The injected flag turns every call after the first into a no-op. The concrete class must be
	 * BrowseFragment and the component an ActivityComponentImpl, or the casts throw
	 * ClassCastException.
	 */
	public final void inject() {
		if (!injected) {
			injected = true;
			BrowseFragmentInjector injector = (BrowseFragmentInjector) c();
			BrowseFragment browseFragment = (BrowseFragment) this;
			SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) injector).singletonComponent;
			browseFragment.dao = (ZenraRexDao) singletonComponent.zenraRexDaoProvider.get();
			browseFragment.fAConfig = (AnalyticsTracker) singletonComponent.analyticsTrackerProvider.get();
		}
	}

	@Override
	public final void onAttach(Activity activity) {
		// marks the attach call as handled
		super.onAttach(activity);
		k_2 componentManager = this.componentManager;
		// On a repeat attach, the wrapper left from the earlier attach is checked against the new
		// activity, guarding against reattaching with a different Context.
		x.g_2.n(componentManager == null || g_2.b(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureHiltContext();
		inject();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		ensureHiltContext();
		inject();
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater inflater = super.onGetLayoutInflater(bundle);
		return inflater.cloneInContext(new k_2(inflater, this));
	}

	@Override
	public final Object c() {
		if (this.componentManagerCache == null) {
			synchronized (this.lock) {
				if (this.componentManagerCache == null) {
					this.componentManagerCache = new g_2(this);
				}
			}
		}
		return this.componentManagerCache.c();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// Before attach, super.getContext() is null and contextInjected is false, so callers get
		// null instead of a wrapper around a null base.
		if (super.getContext() == null && !this.contextInjected) {
			return null;
		}
		ensureHiltContext();
		return this.componentManager;
	}

	public final void ensureHiltContext() {
		if (this.componentManager == null) {
			Context applicationContext = super.getContext();
			this.componentManager = new k_2(applicationContext, this);
			// Computed only when the wrapper is first built, so later calls never recompute it.
			this.contextInjected = w_2.o(super.getContext());
		}
	}
}

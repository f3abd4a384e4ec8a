/*
 * Gives InviteUserFragment a Hilt-aware context and its injection. The fragment's base context is
 * wrapped in a FragmentContextWrapper once, and getContext and the layout inflater use that
 * wrapper. The component manager is built lazily under a lock. The analytics tracker is injected
 * once, on the first attach, after the wrapper exists.
 */
package app.invite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.c_2;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import app.base.ActivityComponentImpl;

import com.fentera.fitness.ui.dashboard.more.inviteuser.InviteUserFragment;

import components.ComponentOwner;

import coroutines.ButtonLoadingUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;

import app.tasks.AnalyticsTracker;

import app.util.MessageUtils;

/**
 * Hilt base of {@link InviteUserFragment}: wraps the fragment context and injects the fragment when it is attached.
 */
public abstract class HiltFragment extends BaseFragment implements ComponentOwner {

  /**
   * Null until the first attach or getContext call, and created only once after that;
   * onAttach(Activity) checks that it still belongs to the same activity.
   */
  public FragmentContextWrapper componentManager;
  /**
   * Set from the base context when the wrapper is made; it lets getContext return the wrapper even
   * when super.getContext() is null.
   */
  public boolean contextReady;
  public volatile FragmentComponentManager componentManagerCache;
  public final Object componentLock = new Object();
  /**
   * Set before the lookup, so later attaches never inject again, even if the first injection
   * threw.
   */
  public boolean injected = false;

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // The component must be both an InviteUserFragmentInjector and an ActivityComponentImpl, and
      // this must be an InviteUserFragment, or a ClassCastException is thrown.
      InviteUserFragmentInjector injector = (InviteUserFragmentInjector) generatedComponent();
      ((InviteUserFragment) this).fAConfig =
          (AnalyticsTracker) ((ActivityComponentImpl) injector).singletonComponent.analyticsTrackerProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = componentManager;
    // A retained fragment would be re-attached to another activity
    MessageUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    // When both onAttach overloads run for one attach, the injected flag keeps injection to a
    // single pass.
    injectIfNeeded();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectIfNeeded();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the Hilt wrapper as their context, not the raw
    // activity.
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking so the component manager is created only once
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerCache.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Replaces the default view model factory with what c_2.i builds from this fragment and the
    // superclass factory.
    return c_2.i(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Null only before any attach, when neither a base context nor a Hilt wrapper context has been
    // seen.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  public final void ensureComponentManager() {
    // Once built, the wrapper is reused even if the base context changes later.
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = new FragmentContextWrapper(context, this);
      contextReady = ButtonLoadingUtils.isHiltWrapperContext(super.getContext());
    }
  }

}

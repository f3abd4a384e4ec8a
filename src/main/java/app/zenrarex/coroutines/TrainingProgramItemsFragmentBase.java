/*
 * Base class that wires the items fragment into Hilt dependency injection. On attach it builds a
 * component-aware context wrapper once, then injects the analytics tracker into fAConfig once. The
 * component manager is created lazily and safely across threads, and the layout inflater and
 * view-model factory are routed through the component. Subclasses must be
 * TrainingProgramItemsFragment, because injectFragment casts this to that type.
 */
package app.zenrarex.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.c_2;
import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.tasks.AnalyticsTracker;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.TrainingProgramItemsFragment;
import components.ComponentOwner;
import coroutines.ButtonLoadingUtils;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;
import app.util.MessageUtils;

public abstract class TrainingProgramItemsFragmentBase extends BaseFragment implements ComponentOwner {

   public TrainingProgramItemsFragmentBase() {
      injected = false;
   }

   /**
    * Runs the injection at most once per instance, guarded by injected, even though both onAttach
    * overloads call it.
    */
   public final void injectFragment() {
      if (!injected) {
         injected = true;
         TrainingProgramItemsFragment _this = (TrainingProgramItemsFragment) this;
         TrainingProgramItemsFragmentInjector hiltEntryPoint = (TrainingProgramItemsFragmentInjector) generatedComponent();
         ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) hiltEntryPoint;
         // The tracker comes from the application-wide component, so every fragment instance is
         // given the tracker supplied by that one provider.
         _this.fAConfig = (AnalyticsTracker) activityComponentImpl.singletonComponent.analyticsTrackerProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      k_2 componentContext = this.componentContext;
      // Fails if the fragment is attached again to a different activity while it still holds the
      // wrapper built for the first one.
      MessageUtils.checkState(componentContext == null || g_2.b(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The context wrapper is created before injection, so getContext() already returns it while
      // injection runs.
      ensureContext();
      injectFragment();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      ensureContext();
      injectFragment();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater superLayoutInflater = super.onGetLayoutInflater(bundle);
      // Views inflated by this fragment get an inflater bound to the component-aware wrapper
      // instead of the plain host context.
      return superLayoutInflater.cloneInContext(
         new k_2(superLayoutInflater, this));
   }

   // ComponentOwner
   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field plus the lock make sure only one manager is
      // created, even under concurrent first calls.
      if (componentManager == null) {
         synchronized (componentLock) {
            if (componentManager == null) {
               componentManager = new g_2(this);
            }
         }
      }
      return componentManager.c();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return c_2.i(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Before the first attach there is no host context, so null is returned. After ensureContext
      // has set contextReady to true, the wrapper is returned even when the host context is gone.
      if (super.getContext() == null && !contextReady) {
         return null;
      }
      ensureContext();
      return componentContext;
   }

   /**
    * Builds the wrapper only once; later calls keep the first one.
    */
   public final void ensureContext() {
      if (componentContext == null) {
         Context superContext = super.getContext();
         componentContext = new k_2(superContext, this);
         contextReady = ButtonLoadingUtils.isContextFixDisabled(super.getContext());
      }
   }

   /**
    * Field area:
    *  - Object componentLock          (monitor)
    *  - volatile g_2 componentManager
    *  - k_2 componentContext
    *  - boolean injected / contextReady (both false by default)
    */
   public volatile g_2 componentManager;
   /**
    * Monitor guarding only the lazy creation of componentManager.
    */
   public final Object componentLock = new Object();
   public k_2 componentContext;
   public boolean injected;
   public boolean contextReady;
}

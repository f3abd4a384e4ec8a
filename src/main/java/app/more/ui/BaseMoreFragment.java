/*
 * Wires dependency injection into the More screen fragment. It wraps the fragment's context in a
 * component-aware wrapper and lazily creates one component manager per fragment, then copies an
 * analytics tracker from that component into the subclass. Both attach paths first build the
 * wrapper and then inject, and injection runs at most once per instance. The layout inflater and
 * getContext hand out the wrapper instead of the raw host context.
 */
package app.more.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.c_2;
import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.tasks.AnalyticsTracker;

import components.ComponentOwner;

import com.fentera.fitness.ui.dashboard.more.MoreFragment;

import coroutines.ButtonLoadingUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import hilt.ViewComponentManager;

import app.util.MessageUtils;

public abstract class BaseMoreFragment extends BaseFragment implements ComponentOwner {
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock;
   public boolean contextInitialized;
   public boolean injected;

   public BaseMoreFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * Builds the wrapper only on the first call, and later calls keep it even if the base context
    * has changed.
    */
   public final void ensureContext() {
      if (this.componentContext == null) {
         Context ctx = super.getContext();
         this.componentContext = new ViewComponentManager.FragmentContextWrapper(ctx, this);
         // getContext reads the flag computed here to decide whether it may still return the
         // wrapper once the base context is null.
         this.contextInitialized = ButtonLoadingUtils.isRtl(super.getContext());
      }
   }

   // Injects the fragment's dependencies from the generated component, only once.
   public final void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         // The component and this fragment are cast to concrete types, so this works only when
         // this is a MoreFragment whose component is an ActivityComponentImpl.
         FragmentEntryPoint entryPoint = (FragmentEntryPoint) this.generatedComponent();
         ((MoreFragment) this).fAConfig =
            (AnalyticsTracker) ((ActivityComponentImpl) entryPoint).singletonComponent.analyticsTrackerProvider.get();
      }
   }

   @Override
   public final void H(Activity activity) {
      this.s0 = true;
      ViewComponentManager.FragmentContextWrapper currentContext = this.componentContext;
      // An existing wrapper must resolve to the same activity that is passed in; a second attach
      // with a different activity fails this check.
      MessageUtils.checkState(
         currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.injectOnce();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
      return baseInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         // This is double-checked locking. Because the field is volatile, the unlocked first check
         // sees a fully built manager, and the lock stops two threads from creating two managers.
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return c_2.i(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      if (super.getContext() == null && !this.contextInitialized) {
         return null;
      } else {
         this.ensureContext();
         return this.componentContext;
      }
   }
}

/*
 * Base for the account settings fragment that sets up its Hilt component and context and injects
 * its analytics tracker. The component is built lazily in c() under a lock, and the context object
 * is built once, on first need. Injection runs once, whether attach comes through H(Activity) or
 * I(Context). r() returns that context object, and O() clones the inflater around a new one.
 */
package app.accountsettings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.ActivityComponentImpl;
import app.base.BaseFragment;
import app.tasks.AnalyticsTracker;

import bd.b_2;

import coroutines.w_2;

import com.fentera.fitness.ui.dashboard.accountsettings.AccountSettingsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.k_2;

public abstract class HiltFragment extends BaseFragment implements b_2 {
   public final Object componentLock = new Object();
   public k_2 componentManager;
   /**
    * Volatile lets the unlocked null check in c() see a fully built instance created by another
    * thread.
    */
   public volatile FragmentComponentManager generatedComponent;
   public boolean disableGetContextFix = false;
   /**
    * Both attach callbacks call injectIfNeeded, so this flag keeps the tracker from being fetched
    * twice.
    */
   public boolean injected = false;

   public final void injectIfNeeded() {
      if (!this.injected) {
         this.injected = true;
         // The casts require the component to implement AccountSettingsFragmentInjector and this
         // object to be an AccountSettingsFragment; otherwise ClassCastException is thrown.
         AccountSettingsFragmentInjector injector = (AccountSettingsFragmentInjector)this.c();
         ((AccountSettingsFragment)this).fAConfig = (AnalyticsTracker)((ActivityComponentImpl)injector).singletonComponent.analyticsTrackerProvider.get();
      }
   }

   @Override
   public final void H(Activity activity) {
      this.s0 = true;
      k_2 context = this.componentManager;
      // False only when a context object already exists and resolves to a different activity from
      // the one now attaching.
      boolean sameActivity;
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      x.g_2.n(
         sameActivity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final void I(Context context) {
      super.I(context);
      this.initializeComponentContext();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater O(Bundle savedInstanceState) {
      LayoutInflater inflater = super.O(savedInstanceState);
      return inflater.cloneInContext(new k_2(inflater, this));
   }

   @Override
   public final Object c() {
      if (this.generatedComponent == null) {
         synchronized (this.componentLock) {
            if (this.generatedComponent == null) {
               this.generatedComponent = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponent.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory g() {
      return androidx.camera.extensions.internal.sessionprocessor.c_2.i(this, super.g());
   }

   @Override
   public final Context r() {
      Object context;
      // Before attach, super.r() is null and the flag is false, so null is returned; once
      // super.r() is set, the context object is built on first call and returned.
      if (super.r() == null && !this.disableGetContextFix) {
         context = null;
      } else {
         this.initializeComponentContext();
         context = this.componentManager;
      }

      return (Context)context;
   }

   public final void initializeComponentContext() {
      if (this.componentManager == null) {
         Context context = super.r();
         this.componentManager = new k_2(context, this);
         this.disableGetContextFix = w_2.o(super.r());
      }
   }
}

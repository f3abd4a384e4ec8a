/*
 * Base class that wires the types fragment into Hilt dependency injection. Each onAttach overload
 * creates the component-aware context wrapper once, then runs a one-time injection step guarded by
 * injected. The component manager is created lazily with double-checked locking, and the layout
 * inflater and view-model factory are routed through it. Subclasses must be ZenraRexFragment,
 * because the injection step casts this to that type.
 */
package app.zenrarex.coroutines;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.camera.extensions.internal.sessionprocessor.c_2;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.ZenraRexFragment;
import components.ComponentOwner;
import coroutines.ButtonLoadingUtils;
import dagger.hilt.android.internal.managers.g_2;
import dagger.hilt.android.internal.managers.k_2;
import app.util.MessageUtils;

public abstract class ZenraRexFragmentBase extends BaseFragment implements ComponentOwner {

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      k_2 k = this.componentContext;
      // Fails if a re-attach brings a different activity than the one the existing wrapper was
      // built for.
      MessageUtils.checkState(k == null || g_2.b(k) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      ensureContext();
      // Both overloads share this flag, so the injection block runs once even if both are called.
      if (!this.injected) {
         this.injected = true;
         ZenraRexFragmentInjector injector = (ZenraRexFragmentInjector) this.generatedComponent();
         ZenraRexFragment fragment = (ZenraRexFragment) this;
         // The injector is only fetched; nothing is assigned to the fragment, so no fields receive
         // injected values here.
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      if (!this.injected) {
         this.injected = true;
         ZenraRexFragmentInjector injector = (ZenraRexFragmentInjector) this.generatedComponent();
         ZenraRexFragment fragment = (ZenraRexFragment) this;
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      final LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
      // Inflation uses a wrapper around the inflater's own context, tied to this fragment.
      return cloneInContext.cloneInContext((Context)new k_2(cloneInContext, this));
   }

   @Override
   public final Object generatedComponent() {
      // The volatile read outside the lock avoids synchronizing once the manager exists; the
      // second check inside keeps creation to a single instance.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new g_2(this);
            }
         }
      }
      return this.componentManager.c();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return c_2.i(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null before attach, unless ensureContext has set contextReady to true, in which
      // case the wrapper is returned even without a host context.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.ensureContext();
      return (Context)this.componentContext;
   }

   public final void ensureContext() {
      if (this.componentContext == null) {
         this.componentContext = new k_2(super.getContext(), this);
         // Decides whether getContext keeps returning the wrapper after the host context becomes
         // null.
         this.contextReady = ButtonLoadingUtils.isContextFixDisabled(super.getContext());
      }
   }

   public volatile g_2 componentManager;
   public final Object componentLock = new Object();
   /**
    * Set on first injection and never reset, so re-attaching does not inject again.
    */
   public boolean injected = false;
   public k_2 componentContext;
   public boolean contextReady;
}

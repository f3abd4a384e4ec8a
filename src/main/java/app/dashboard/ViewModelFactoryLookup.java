/*
 * Supplies either the owner activity's default ViewModelProvider.Factory or its ViewModelStore,
 * chosen by kind, through b(). b sends kinds 0, 2, 4 and 6 to defaultViewModelFactory and every
 * other kind to viewModelStore. Both helpers switch on kind, but all of their branches do the same
 * thing, so kind only decides which of the two objects comes back. Each call asks owner afresh;
 * nothing is cached.
 */
package app.dashboard;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import gd.v_2;

public final class ViewModelFactoryLookup extends sd.i_2 implements rd.a_2 {
   /**
    * kind is fixed at construction, and b is the only place where its value changes the outcome.
    */
   public final int kind;
   public final ComponentActivity owner;

   public ViewModelFactoryLookup(ComponentActivity owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Returns owner.getDefaultViewModelProviderFactory() whatever kind is; the value is passed to
    * v_2.k with its property name before returning.
    */
   public final ViewModelProvider.Factory defaultViewModelFactory() {
      switch(kind) {
         case 0: {
            ComponentActivity activity = owner;
            ViewModelProvider.Factory value = activity.getDefaultViewModelProviderFactory();
            v_2.k("defaultViewModelProviderFactory", value);
            return value;
         }

         case 2: {
            ComponentActivity activity = owner;
            ViewModelProvider.Factory value = activity.getDefaultViewModelProviderFactory();
            v_2.k("defaultViewModelProviderFactory", value);
            return value;
         }

         case 4: {
            ComponentActivity activity = owner;
            ViewModelProvider.Factory value = activity.getDefaultViewModelProviderFactory();
            v_2.k("defaultViewModelProviderFactory", value);
            return value;
         }

         default: {
            ComponentActivity activity = owner;
            ViewModelProvider.Factory value = activity.getDefaultViewModelProviderFactory();
            v_2.k("defaultViewModelProviderFactory", value);
            return value;
         }
      }
   }

   /**
    * Returns owner.getViewModelStore() for every kind; the value goes through v_2.k with its
    * property name first.
    */
   public final ViewModelStore viewModelStore() {
      switch(kind) {
         case 1: {
            ComponentActivity activity = owner;
            ViewModelStore value = activity.getViewModelStore();
            v_2.k("viewModelStore", value);
            return value;
         }

         case 3: {
            ComponentActivity activity = owner;
            ViewModelStore value = activity.getViewModelStore();
            v_2.k("viewModelStore", value);
            return value;
         }

         case 5: {
            ComponentActivity activity = owner;
            ViewModelStore value = activity.getViewModelStore();
            v_2.k("viewModelStore", value);
            return value;
         }

         default: {
            ComponentActivity activity = owner;
            ViewModelStore value = activity.getViewModelStore();
            v_2.k("viewModelStore", value);
            return value;
         }
      }
   }

   // Even kinds supply the factory, odd kinds the store
   @Override
   public final Object b() {
      switch(kind) {
         case 0: {
            return this.defaultViewModelFactory();
         }

         case 1: {
            return this.viewModelStore();
         }

         case 2: {
            return this.defaultViewModelFactory();
         }

         case 3: {
            return this.viewModelStore();
         }

         case 4: {
            return this.defaultViewModelFactory();
         }

         case 5: {
            return this.viewModelStore();
         }

         case 6: {
            return this.defaultViewModelFactory();
         }

         // Kinds past 6 and negative kinds land here: kind 8 yields the store although it is even,
         // and so does kind -2.
         default: {
            return this.viewModelStore();
         }
      }
   }
}

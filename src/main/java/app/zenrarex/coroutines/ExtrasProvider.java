/*
 * Supplies, as a no-argument function, the default view-model creation extras of the activity that
 * hosts the owner fragment. invoke passes the call to getExtras, which reads requireActivity(), so
 * the owner must already be attached to an activity when the function runs.
 */
package app.zenrarex.coroutines;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import lambdas.BaseLambda;

/**
 * Function0 wrapper whose mode does not change the result.
 */
public final class ExtrasProvider extends BaseLambda implements Function0 {
   /**
    * Variant selector fixed at construction; both switch statements below branch on it.
    */
   public final int mode;
   public final Fragment owner;

   /**
    * The 0 passed to the base constructor is the function's arity, matching Function0.
    */
   public ExtrasProvider(Fragment owner, int mode) {
      super(0);
      this.mode = mode;
      this.owner = owner;
   }

   // Every variant returns the creation extras of the owner's host activity.
   public final CreationExtras getExtras() {
      int mode = this.mode;
      Fragment owner = this.owner;
      switch (mode) {
         case 0:
            return owner.requireActivity().getDefaultViewModelCreationExtras();
         case 1:
            return owner.requireActivity().getDefaultViewModelCreationExtras();
         case 2:
            return owner.requireActivity().getDefaultViewModelCreationExtras();
         default:
            return owner.requireActivity().getDefaultViewModelCreationExtras();
      }
   }

   @Override
   public final Object invoke() {
      // Every case delegates to getExtras, so invoke returns a CreationExtras typed as Object.
      switch (mode) {
         case 0:
            return getExtras();
         case 1:
            return getExtras();
         case 2:
            return getExtras();
         default:
            return getExtras();
      }
   }
}

/*
 * Supplies either a component activity's default view-model factory or its view-model store
 * through one no-argument action, with the constructor's mode choosing which. invoke maps even
 * modes 0 through 28 to getFactory, and odd modes 1 through 27 plus every value outside 0 to 28 to
 * getStore; inside each getter the mode no longer changes the result. Neither getter caches: each
 * call asks the activity afresh and passes the result with its property name to
 * Intrinsics.checkNotNullExpressionValue before returning it. Two instances with adjacent modes,
 * such as 0 and 1, thus yield the factory and the store of the same activity.
 */
package app.agerange;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import runtime.Intrinsics;

import callbacks.Action;

import lambdas.Lambda;

public final class ViewModelAccessor extends Lambda implements Action {
    /**
     * Parity picks the getter: mode 6 yields the factory and 7 the store, while 29 or -1 fall to
     * the default branch and also yield the store.
     */
    public final int mode;
    /**
     * Queried only when invoked, so constructing the action does not touch the activity at all.
     */
    public final ComponentActivity activity;

    /**
     * Only stores the two arguments; no mode range check happens here.
     */
    public ViewModelAccessor(ComponentActivity componentActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = componentActivity;
    }

    /**
     * Returns Object to fit the Action interface, so a caller receives a Factory or a
     * ViewModelStore depending on mode; the two types are unrelated, so casting to the wrong one
     * fails with ClassCastException.
     */
    @Override // callbacks.Action
    public final Object invoke() {
        // No mode needs to be in range; the switch never throws for an unknown value.
        switch (this.mode) {
            case 0:
                return getFactory();
            case 1:
                return getStore();
            case 2:
                return getFactory();
            case 3:
                return getStore();
            case 4:
                return getFactory();
            case 5:
                return getStore();
            case 6:
                return getFactory();
            case 7:
                return getStore();
            case 8:
                return getFactory();
            case 9:
                return getStore();
            case 10:
                return getFactory();
            case 11:
                return getStore();
            case 12:
                return getFactory();
            case 13:
                return getStore();
            case 14:
                return getFactory();
            case 15:
                return getStore();
            case 16:
                return getFactory();
            case 17:
                return getStore();
            case 18:
                return getFactory();
            case 19:
                return getStore();
            case 20:
                return getFactory();
            case 21:
                return getStore();
            case 22:
                return getFactory();
            case 23:
                return getStore();
            case 24:
                return getFactory();
            case 25:
                return getStore();
            case 26:
                return getFactory();
            case 27:
                return getStore();
            // 28 is the highest mode mapped to the factory; 29 and above go to the default branch.
            case 28:
                return getFactory();
            // The default covers 29 upward and all negatives, making the store the fallback for
            // any unlisted mode.
            default:
                return getStore();
        }
    }

    /**
     * The switch lists only even modes, but every branch, including the default that catches odd
     * and out-of-range modes, returns the activity's default factory, so a direct call works for
     * any mode.
     */
    public final ViewModelProvider.Factory getFactory() {
        switch (this.mode) {
            case 0:
                // Fetched from the activity on each call, so repeated invokes return whatever the
                // activity hands back at that moment.
                ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
                // The factory is checked under its property name and returned only after that
                // check.
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory);
                return factory;
            case 2:
                ViewModelProvider.Factory factory2 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory2);
                return factory2;
            case 4:
                ViewModelProvider.Factory factory3 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory3);
                return factory3;
            case 6:
                ViewModelProvider.Factory factory4 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory4);
                return factory4;
            case 8:
                ViewModelProvider.Factory factory5 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory5);
                return factory5;
            case 10:
                ViewModelProvider.Factory factory6 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory6);
                return factory6;
            case 12:
                ViewModelProvider.Factory factory7 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory7);
                return factory7;
            case 14:
                ViewModelProvider.Factory factory8 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory8);
                return factory8;
            case 16:
                ViewModelProvider.Factory factory9 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory9);
                return factory9;
            case 18:
                ViewModelProvider.Factory factory10 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory10);
                return factory10;
            case 20:
                ViewModelProvider.Factory factory11 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory11);
                return factory11;
            case 22:
                ViewModelProvider.Factory factory12 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory12);
                return factory12;
            case 24:
                ViewModelProvider.Factory factory13 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory13);
                return factory13;
            case 26:
                ViewModelProvider.Factory factory14 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory14);
                return factory14;
            default:
                ViewModelProvider.Factory factory15 = this.activity.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory15);
                return factory15;
        }
    }

    /**
     * Mirrors getFactory for the odd modes; the default branch covers even and out-of-range
     * values, so any mode returns the activity's view-model store.
     */
    public final ViewModelStore getStore() {
        switch (this.mode) {
            case 1:
                // Read fresh from the activity each time; this object keeps no reference to the
                // store between calls.
                ViewModelStore store = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store);
                return store;
            case 3:
                ViewModelStore store2 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store2);
                return store2;
            case 5:
                ViewModelStore store3 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store3);
                return store3;
            case 7:
                ViewModelStore store4 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store4);
                return store4;
            case 9:
                ViewModelStore store5 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store5);
                return store5;
            case 11:
                ViewModelStore store6 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store6);
                return store6;
            case 13:
                ViewModelStore store7 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store7);
                return store7;
            case 15:
                ViewModelStore store8 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store8);
                return store8;
            case 17:
                ViewModelStore store9 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store9);
                return store9;
            case 19:
                ViewModelStore store10 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store10);
                return store10;
            case 21:
                ViewModelStore store11 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store11);
                return store11;
            case 23:
                ViewModelStore store12 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store12);
                return store12;
            case 25:
                ViewModelStore store13 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store13);
                return store13;
            case 27:
                ViewModelStore store14 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store14);
                return store14;
            // Even modes reach this branch when getStore is called directly, so mode 4 still
            // returns the store.
            default:
                ViewModelStore store15 = this.activity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", store15);
                return store15;
        }
    }
}

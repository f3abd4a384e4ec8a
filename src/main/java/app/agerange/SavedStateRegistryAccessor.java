/*
 * Supplies a component activity's default view-model creation extras through a no-argument action.
 * invoke forwards to getCreationExtras, which asks the activity on every call without caching, so
 * the extras reflect the activity's state at the moment of the call. The mode chosen at
 * construction does not change the result: modes 0 to 17 and every other value take the same path.
 */
package app.agerange;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import callbacks.Action;

import lambdas.Lambda;

public final class SavedStateRegistryAccessor extends Lambda implements Action {
    /**
     * Any int is accepted; values outside 0 to 17 reach the default branch, which behaves exactly
     * like the listed ones.
     */
    public final int mode;
    /**
     * Held for the life of the action and queried only when invoked; construction reads nothing
     * from it.
     */
    public final ComponentActivity activity;

    public SavedStateRegistryAccessor(ComponentActivity componentActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = componentActivity;
    }

    /**
     * Returns the extras as Object to satisfy the Action interface, so a caller that needs
     * CreationExtras has to cast the result.
     */
    @Override // callbacks.Action
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            case 4:
                return getCreationExtras();
            case 5:
                return getCreationExtras();
            case 6:
                return getCreationExtras();
            case 7:
                return getCreationExtras();
            case 8:
                return getCreationExtras();
            case 9:
                return getCreationExtras();
            case 10:
                return getCreationExtras();
            case 11:
                return getCreationExtras();
            case 12:
                return getCreationExtras();
            case 13:
                return getCreationExtras();
            case 14:
                return getCreationExtras();
            case 15:
                return getCreationExtras();
            case 16:
                return getCreationExtras();
            case 17:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }

    /**
     * Typed entry point that returns exactly what getDefaultViewModelCreationExtras gives for this
     * activity, with no null check, copy or caching in between.
     */
    public final CreationExtras getCreationExtras() {
        switch (this.mode) {
            case 0:
                return this.activity.getDefaultViewModelCreationExtras();
            case 1:
                return this.activity.getDefaultViewModelCreationExtras();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            case 3:
                return this.activity.getDefaultViewModelCreationExtras();
            case 4:
                return this.activity.getDefaultViewModelCreationExtras();
            case 5:
                return this.activity.getDefaultViewModelCreationExtras();
            case 6:
                return this.activity.getDefaultViewModelCreationExtras();
            case 7:
                return this.activity.getDefaultViewModelCreationExtras();
            case 8:
                return this.activity.getDefaultViewModelCreationExtras();
            case 9:
                return this.activity.getDefaultViewModelCreationExtras();
            case 10:
                return this.activity.getDefaultViewModelCreationExtras();
            case 11:
                return this.activity.getDefaultViewModelCreationExtras();
            case 12:
                return this.activity.getDefaultViewModelCreationExtras();
            case 13:
                return this.activity.getDefaultViewModelCreationExtras();
            case 14:
                return this.activity.getDefaultViewModelCreationExtras();
            case 15:
                return this.activity.getDefaultViewModelCreationExtras();
            case 16:
                return this.activity.getDefaultViewModelCreationExtras();
            case 17:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

/*
 * Zero-argument action bound to one BaseActivity. invoke() picks its branch from caseIndex and
 * always returns Unit.INSTANCE.
 */
package app.base;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import coroutines.Dispatchers;

import com.fentera.skandikafitness.R;

import kotlin.Unit;

import he.MainDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import rd.Action;

import sd.Lambda;

import t.CoroutineUtils;

// caseIndex 0 launches SessionExpiredRedirect on the main dispatcher, 1 applies the owner's status bar
// colour and any other value applies the alert colour.
public final class ScopedAction extends Lambda implements Action {
    public final int caseIndex;
    public final BaseActivity owner;

    public ScopedAction(BaseActivity owner, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Any caseIndex other than 0 or 1, negatives included, falls to the default branch.
        int index = this.caseIndex;
        BaseActivity owner = this.owner;
        switch (index) {
            case 0:
                {
                    androidx.lifecycle.LifecycleCoroutineScope impl = com.bumptech.glide.c_2.i(owner);
                    CoroutineDispatcher dispatcher = Dispatchers.a;
                    CoroutineUtils.launch(impl, MainDispatcher.INSTANCE, 0, new SessionExpiredRedirect(owner, null), 2);
                    return unit;
                }
            case 1:
                // getStatusBarColor() is read when invoke runs, so a subclass override is
                // honoured.
                com.bumptech.glide.d_2.e0(owner, owner.getStatusBarColor());
                return unit;
            default:
                com.bumptech.glide.d_2.e0(owner, R.color.primary_status_bar_color_alert);
                return unit;
        }
    }
}

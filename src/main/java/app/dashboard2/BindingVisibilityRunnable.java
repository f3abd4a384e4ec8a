/*
 * Hides HomeActivity's overlay layout when run. Kind 0 and every other kind do exactly the same
 * thing, and a null binding goes to gd.v_2.S followed by a throw, so this must run after the
 * activity's binding is set.
 */
package app.dashboard2;

import android.view.View;
import android.widget.FrameLayout;

import app.databinding.VariantBinding;
import com.fentera.fitness.ui.dashboard.HomeActivity;

public final class BindingVisibilityRunnable implements Runnable {
    /**
     * Selects the switch branch in run; any value other than 0 takes the default branch.
     */
    public final int kind;
    public final HomeActivity activity;

    public BindingVisibilityRunnable(HomeActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        HomeActivity activity = this.activity;
        switch (kind) {
            case 0: {
                gd.v_2.l("this$0", activity);
                VariantBinding binding = activity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                ((FrameLayout) binding.overlayLayout).setVisibility(View.GONE);
                return;
            }
            default: {
                gd.v_2.l("this$0", activity);
                VariantBinding binding = activity.binding;
                if (binding == null) {
                    gd.v_2.S("binding");
                    throw null;
                }
                ((FrameLayout) binding.overlayLayout).setVisibility(View.GONE);
                return;
            }
        }
    }
}

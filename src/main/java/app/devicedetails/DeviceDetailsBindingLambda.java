/*
 * Coroutine block tied to one DeviceDetailsFragment. f builds a fresh instance for the given
 * continuation and runs its body with Unit. invokeSuspend reads the fragment's binding and hands
 * the root layout to a helper. It then calls setupToolbar and clears awaitingCurrentPosResult,
 * returning Unit without suspending.
 */
package app.devicedetails;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.DeviceDetailsBinding;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

public final class DeviceDetailsBindingLambda extends ld.f_2 implements rd.p_2 {
    /**
     * create passes this same fragment into each new instance, so every run acts on one fragment.
     */
    public final DeviceDetailsFragment fragment;

    public DeviceDetailsBindingLambda(DeviceDetailsFragment deviceDetailsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = deviceDetailsFragment;
    }

    @Override // rd.p_2
    public final Object f(Object obj, Object obj2) {
        // obj is the coroutine scope and obj2 the continuation; only the continuation is carried
        // into the new instance.
        DeviceDetailsBindingLambda lambda = (DeviceDetailsBindingLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // ld.f_2
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        DeviceDetailsFragment deviceDetailsFragment = this.fragment;
        DeviceDetailsBinding deviceDetailsBinding = deviceDetailsFragment.binding;
        // If the binding is null the code calls a helper and then throws, so the steps below never
        // run without a binding.
        if (deviceDetailsBinding == null) {
            gd.v_2.S("binding");
            throw null;
        }
        ConstraintLayout root = deviceDetailsBinding.rootView;
        gd.v_2.k("getRoot(...)", root);
        com.bumptech.glide.d_2.G(root);
        deviceDetailsFragment.setupToolbar();
        // Cleared only after the root and toolbar steps finish without throwing.
        deviceDetailsFragment.awaitingCurrentPosResult = false;
        return kotlin.Unit.INSTANCE;
    }

    @Override // ld.f_2
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new DeviceDetailsBindingLambda(this.fragment, continuation);
    }
}

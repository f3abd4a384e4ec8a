package listeners;

import androidx.appcompat.widget.z3_2;

import app.unitsettings.UpdateUnitSettingsCoroutine;

import com.bumptech.glide.d_2;
import com.fentera.fitness.models.request.UpdateUserSettingsReq;
import com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsFragment;

import coroutines.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The unit switch callback of UnitSettingsFragment (the merged lambda's kind 7): the left side is
 * metric. Each change is sent to the backend as the user's unit choice; the result comes back
 * through the view model's saveStatus (UnitSettingsResultHandler stores it). A load still under way
 * is cancelled first: its answer holds the choice from before the switch and would overwrite it.
 */
public final class UnitSwitchListener implements Function1<Object, Object> {
    public final z3_2 binding;
    public final int kind;
    public final UnitSettingsFragment fragment;

    public UnitSwitchListener(z3_2 binding, int kind, UnitSettingsFragment fragment) {
        this.binding = binding;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        boolean metric = value == binding.g; // the tapped label: the left one is metric
        if (fragment.loadJob != null) {
            fragment.loadJob.cancel(null);
        }
        UpdateUserSettingsReq request = new UpdateUserSettingsReq(null, metric ? UpdateUserSettingsReq.METRICS : UpdateUserSettingsReq.IMPERIAL);
        CoroutineUtils.launch(d_2.E(fragment.getViewModel()), null, 0, new UpdateUnitSettingsCoroutine(fragment.getViewModel(), request, null), 3);
        return Unit.INSTANCE;
    }
}

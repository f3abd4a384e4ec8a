/*
 * Passes each ApiResult given to a into UnitSettingsViewModel state. Variant 0 publishes it to
 * unitState and clears isLoading, and any other variant publishes it to saveStatus. a always
 * returns Unit, and emitState never suspends.
 */
package app.unitsettings;

import com.fentera.fitness.ui.dashboard.accountsettings.unitsettings.UnitSettingsViewModel;

import app.interceptor.ApiResult;

import kotlin.Unit;

public final class UnitSettingsStateCollector implements fe.c_2 {
    public final int variant;

    public UnitSettingsStateCollector(UnitSettingsViewModel unitSettingsViewModel, int i) {
        this.variant = i;
        this.viewModel = unitSettingsViewModel;
    }

    public final UnitSettingsViewModel viewModel;

    @Override
    public final Object a(Object obj, kotlin.coroutines.Continuation continuation) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                emitState((ApiResult) obj, continuation);
                return unit;
            default:
                emitState((ApiResult) obj, continuation);
                return unit;
        }
    }

    public final Object emitState(ApiResult apiResult, kotlin.coroutines.Continuation continuation) {
        int i = this.variant;
        UnitSettingsViewModel unitSettingsViewModel = this.viewModel;
        switch (i) {
            case 0:
                unitSettingsViewModel.unitState.setValue(apiResult);
                // The loading flag is cleared for successes and errors alike, since every result
                // reaches this line.
                unitSettingsViewModel.isLoading.setValue(Boolean.FALSE);
                break;
            default:
                // The save path leaves isLoading as it is.
                unitSettingsViewModel.saveStatus.setValue(apiResult);
                break;
        }
        return Unit.INSTANCE;
    }
}

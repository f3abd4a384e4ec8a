/*
 * Callback adapter around a TorvaRelViewModel and a wrapped callback. b() calls resetState, which
 * posts false to the view model's isTorvaRel live data and then calls the wrapped callback's b().
 * postValue only queues a main-thread update, so the wrapped callback runs before observers
 * receive false.
 */
package torvarel.tasks;

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel;

/**
 * Both types do the same thing: set isTorvaRelLiveData to false, then run the wrapped callback.
 */
public final class ResetTorvaRelCallback extends sd.i_2 implements rd.a_2 {
    public final int type;
    /**
     * Called right after the live data post. It must be non-null, or resetState throws after the
     * post has been queued.
     */
    public final rd.a_2 callback;
    public final TorvaRelViewModel viewModel;

    public ResetTorvaRelCallback(TorvaRelViewModel torvaRelViewModel, rd.a_2 callback, int type) {
        super(0);
        this.type = type;
        this.viewModel = torvaRelViewModel;
        this.callback = callback;
    }

    public final void resetState() {
        int type = this.type;
        rd.a_2 callback = this.callback;
        TorvaRelViewModel torvaRelViewModel = this.viewModel;
        switch (type) {
            case 0:
                torvaRelViewModel.getIsTorvaRelLiveData().postValue(Boolean.FALSE);
                callback.b();
                return;
            default:
                torvaRelViewModel.getIsTorvaRelLiveData().postValue(Boolean.FALSE);
                callback.b();
                return;
        }
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                resetState();
                return unit;
            default:
                resetState();
                return unit;
        }
    }
}

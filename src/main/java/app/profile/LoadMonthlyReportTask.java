package app.profile;

import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel;

/**
 * Loads this month's session report (loadMonthlyReportTask) as a launchable block.
 * Built as the minified code builds its coroutine blocks (the arguments, then the continuation,
 * always null here); launching it runs the suspend function.
 */
public final class LoadMonthlyReportTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public final boolean forceShow;
    public LoadMonthlyReportTask(ProfileViewModel viewModel, boolean forceShow, kotlin.coroutines.Continuation completion) {
        this.viewModel = viewModel;
        this.forceShow = forceShow;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return LoadMonthlyReportTaskKt.loadMonthlyReportTask(viewModel, forceShow, (kotlin.coroutines.Continuation) continuation);
    }
}

package app.profile;

import com.fentera.fitness.ui.dashboard.profile.ProfileViewModel;

/**
 * Loads the current local profile into the Profile tab (loadLocalProfileTask) as a launchable block.
 * Built as the minified code builds its coroutine blocks (the arguments, then the continuation,
 * always null here); launching it runs the suspend function.
 */
public final class LoadLocalProfileTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ProfileViewModel viewModel;
    public LoadLocalProfileTask(ProfileViewModel viewModel, kotlin.coroutines.Continuation completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return LoadLocalProfileTaskKt.loadLocalProfileTask(viewModel, (kotlin.coroutines.Continuation) continuation);
    }
}

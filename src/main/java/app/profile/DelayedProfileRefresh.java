package app.profile;

import androidx.fragment.app.FragmentActivity;

import com.fentera.fitness.ui.dashboard.profile.ProfileFragment;

/**
 * The Profile tab's delayed profile refresh (delayedProfileRefresh) as a launchable block.
 * Built as the minified code builds its coroutine blocks (the arguments, then the continuation,
 * always null here); launching it runs the suspend function.
 */
public final class DelayedProfileRefresh implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final ProfileFragment fragment;
    public DelayedProfileRefresh(FragmentActivity activity, ProfileFragment fragment, kotlin.coroutines.Continuation completion) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DelayedProfileRefreshKt.delayedProfileRefresh(activity, fragment, (kotlin.coroutines.Continuation) continuation);
    }
}

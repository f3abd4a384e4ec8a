package activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.BaseHiltActivity;

/**
 * Registered by app.agerange.ActivityInjector: once the activity has a context (before
 * onCreate), its inject step runs. The kind only tells the registering screens apart.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final BaseHiltActivity activity;
    public final int kind;

    public ContextAvailableCallback(BaseHiltActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}

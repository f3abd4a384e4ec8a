package app.lifecycle;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.base.BaseHiltActivity;

/**
 * Registered by app.dashboard.BaseInjectActivity (the workout screens): once the activity has a
 * context (before onCreate), its inject step runs. The kind only tells the registering screens
 * apart.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final BaseHiltActivity activity;
    public final int kind;

    public ContextAvailableListener(BaseHiltActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectOnce();
    }
}

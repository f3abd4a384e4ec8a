package app.base;

/**
 * Marks the activity that hosts the dashboard fragments (HomeActivity). BaseFragment keeps its
 * context as host only when it is one, and its helpers cast the host back to HomeActivity.
 */
public interface HomeActivityHost {
}

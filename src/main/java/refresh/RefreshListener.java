package refresh;

/** The app's merged pull-to-refresh listener class under its other name (see listeners.RefreshListener). */
public final class RefreshListener extends listeners.RefreshListener {
    public RefreshListener(int kind, Object owner) {
        super(kind, owner);
    }
}

package suppliers;

import app.base.BaseHiltApplication;
import app.base.SingletonComponentImpl;
import app.context.ContextHolder;

/**
 * The supplier Hilt's ApplicationComponentManager calls once for the application's component.
 * Kind 6 (the application's): a new singleton component over the application.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ComponentSupplier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 6:
                return new SingletonComponentImpl(new ContextHolder((BaseHiltApplication) owner));
            default:
                throw new AssertionError(kind);
        }
    }
}

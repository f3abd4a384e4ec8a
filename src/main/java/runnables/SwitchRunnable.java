package runnables;

import app.ui.endicon.ClearTextEndIconDelegate;

/**
 * The minifier's merged Runnable (kind picks the body). Kind 4 is the step
 * ClearTextEndIconDelegate posts after the edit text is set up: show or hide the clear icon for
 * the field's current state.
 */
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public SwitchRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            ClearTextEndIconDelegate delegate = (ClearTextEndIconDelegate) owner;
            delegate.animateEndIcon(delegate.isClearIconVisible());
        }
    }
}

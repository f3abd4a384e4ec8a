package actions;

import android.view.View;

import app.ui.ItemClickListener;

/**
 * The app's merged click-listener lambda class (kind selects the body). Kind 5: a sheet's button
 * runs the held action (the Bluetooth screen's permission request after its rationale).
 */
public final class ActionClickListener implements ItemClickListener, View.OnClickListener {
    private final int kind;
    private final Object action;

    public ActionClickListener(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onItemClick(View view) {
        run();
    }

    @Override
    public void onClick(View view) {
        run();
    }

    private void run() {
        switch (kind) {
            case 5:
                ((rd.a_2) action).b();
                return;
            default:
                throw new IllegalStateException("ActionClickListener kind " + kind);
        }
    }
}

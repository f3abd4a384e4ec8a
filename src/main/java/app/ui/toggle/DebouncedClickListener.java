/*
 * Runs a Kotlin action on click unless the last accepted click came less than interval
 * milliseconds earlier, measured with SystemClock.elapsedRealtime.
 */
package app.ui.toggle;

import android.os.SystemClock;
import android.view.View;

import gd.v_2;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {

    public final Function0 action;
    /**
     * Starts at 0, so the first click passes whenever the device has been up for at least interval
     * ms.
     */
    public long lastClickTime;
    public final long interval;

    public DebouncedClickListener(long j, Function0 action) {
        this.interval = j;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        v_2.l("v", view);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Ignore clicks that arrive within the interval after the last handled one.
        if (elapsedRealtime - this.lastClickTime < this.interval) {
            return;
        }
        this.action.invoke();
        // Stamped after the action, so the gap counts from when it finished. For example, with an
        // interval of 500 and an action ending at 1000, a click at 1300 is rejected.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }
}

/*
 * Defers a runnable until the activity's decor view next draws. a registers this as a draw
 * listener; execute stores the runnable and forces a redraw, or, when not registered, runs it on
 * the next animation frame through b_2; onDraw runs it once. Run, posted to the decor view,
 * removes the listener once the reporter says fully drawn, or on a draw after the ten-second
 * deadline with nothing pending.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.Executor;

public final class l_2 implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity S;
    /**
     * True while registered as a draw listener.
     */
    public boolean y;
    public Runnable x;
    public final long s = SystemClock.uptimeMillis() + 10000;

    public l_2(FragmentActivity fragmentActivity) {
        this.S = fragmentActivity;
        this.y = false;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.x = runnable;
        View decorView = this.S.getWindow().getDecorView();
        if (this.y) {
            // invalidate needs the main thread; other threads use postInvalidate.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new b_2(1, this));
        }
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.x;
        if (runnable != null) {
            runnable.run();
            this.x = null;
            FullyDrawnReporter reporter = this.S.getFullyDrawnReporter();
            boolean reported;
            reported = reporter.isFullyDrawnReported();
            if (!reported) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.s) {
            return;
        }
        // Stop listening once reported or after the timeout has passed
        this.y = false;
        // Removal is posted because the listener cannot be removed during draw dispatch.
        this.S.getWindow().getDecorView().post(this);
    }

    public final void a(View view) {
        if (!this.y) {
            this.y = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void run() {
        this.S.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}

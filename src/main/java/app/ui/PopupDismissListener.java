/*
 * When a popup window is dismissed, invokes the `onSelect` action held by the given `DevicePicker`
 * as a no-argument function.
 */
package app.ui;

import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;
import camera.DevicePicker;
import checks.NullChecks;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DevicePicker recentBinding;

    public PopupDismissListener(DevicePicker recentBinding) {
        this.recentBinding = recentBinding;
    }

    @Override
    public final void onDismiss() {
        DevicePicker recentBinding = this.recentBinding;
        // The `onSelect` field must hold a `Function0`, or the cast on the next line throws
        // `ClassCastException`.
        NullChecks.checkParameter("this$0", recentBinding);
        ((Function0) recentBinding.onSelect).invoke();
    }
}

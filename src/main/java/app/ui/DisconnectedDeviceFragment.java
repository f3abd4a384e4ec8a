/*
 * Reuses the EndWorkOutDialog screen and replaces its message text with the string resource
 * `unfortunately_device_disconnect`.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fentera.skandikafitness.R;

import app.crashlytics.events.FragmentBinding;
import checks.NullChecks;

public final class DisconnectedDeviceFragment extends EndWorkOutDialog {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        TextView messageView;
        NullChecks.checkParameter("view", view);
        // The parent's setup runs first, so the text set below is the last one applied during this
        // call.
        super.onViewCreated(view, savedInstanceState);
        FragmentBinding binding = this.binding;
        if (binding != null) {
            messageView = binding.message;
        } else {
            messageView = null;
        }
        // With no binding or no message view, the text is left as it was.
        if (messageView != null) {
            messageView.setText(getString(R.string.unfortunately_device_disconnect));
        }
    }
}

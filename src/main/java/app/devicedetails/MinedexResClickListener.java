/*
 * Handles the two buttons of a dialog about a Minedex result on the device details screen. Each
 * press launches two separate coroutines on the fragment's lifecycle scope, and nothing waits for
 * either, so their order of completion is not fixed. The No button also shows the memorized
 * success message at once. Clicks on any other view id do nothing.
 */
package app.devicedetails;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.tasks.MessageType;
import app.ui.OnMessageActionListener;
import com.fentera.fitness.models.response.MinedexRes;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import com.fentera.skandikafitness.R;
import coroutines.Dispatchers;
import app.util.MessageUtils;
import intrinsics.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import util.CoroutineUtils;

/**
 * Both buttons start MinedexAutoAdjust and MinedexSync on Dispatchers.IO. Only the boolean passed to
 * MinedexAutoAdjust differs: false for No, true for the positive button.
 */
public final class MinedexResClickListener implements OnMessageActionListener {
    public final DeviceDetailsFragment fragment;
    /**
     * The same result object is handed to both coroutines of a press.
     */
    public final MinedexRes res;

    public MinedexResClickListener(DeviceDetailsFragment fragment, MinedexRes res) {
        this.fragment = fragment;
        this.res = res;
    }

    @Override
    public final void onItemClicked(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        int id = view.getId();
        MinedexRes res = this.res;
        DeviceDetailsFragment fragment = this.fragment;
        if (id == R.id.txtLblNo) {
            int i = DeviceDetailsFragment.DEFAULT_VALUE;
            fragment.getClass();
            androidx.lifecycle.LifecycleCoroutineScope scope = com.bumptech.glide.c_2.i(fragment);
            CoroutineDispatcher dispatcher = Dispatchers.IO;
            CoroutineUtils.launch(scope, dispatcher, 0, new MinedexAutoAdjust(fragment, res, false, null), 2);
            CoroutineUtils.launch(com.bumptech.glide.c_2.i(fragment), dispatcher, 0, new MinedexSync(fragment, res, null), 2);
            // Shown right after the launches, before either coroutine has necessarily finished.
            String message = fragment.getString(R.string.minedex_memorized_msg);
            Intrinsics.checkNotNullExpressionValue("getString(...)", message);
            MessageUtils.showMessage(message, fragment.requireContext(), MessageType.SUCCESS, 4);
        } else if (id == R.id.btnPositive) {
            int i2 = DeviceDetailsFragment.DEFAULT_VALUE;
            fragment.getClass();
            androidx.lifecycle.LifecycleCoroutineScope scope2 = com.bumptech.glide.c_2.i(fragment);
            CoroutineDispatcher dispatcher2 = Dispatchers.IO;
            CoroutineUtils.launch(scope2, dispatcher2, 0, new MinedexAutoAdjust(fragment, res, true, null), 2);
            CoroutineUtils.launch(com.bumptech.glide.c_2.i(fragment), dispatcher2, 0, new MinedexSync(fragment, res, null), 2);
        }
    }
}

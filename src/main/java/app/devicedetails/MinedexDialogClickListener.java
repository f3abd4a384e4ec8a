/*
 * Handles the buttons of the Minedex dialogs on the device details screen, with two behaviours
 * picked by index. With index 0, No on a tablet reopens the Minedex tab from a recent saved QR
 * code and otherwise asks the view model for a fresh one. In that mode the positive button
 * launches SyncRangeCoroutine. With any other index, No shows the memorized success message and
 * the positive button launches RangeCoroutine. Clicks on other view ids do nothing.
 */
package app.devicedetails;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.preferences.PreferenceUtils;
import app.tasks.MessageType;
import app.ui.OnMessageActionListener;
import app.display.Assertions;
import com.fentera.fitness.models.response.MinedexQrRes;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;
import com.fentera.skandikafitness.R;
import coroutines.Dispatchers;
import app.util.MessageUtils;
import intrinsics.Intrinsics;
import util.CoroutineUtils;

public final class MinedexDialogClickListener implements OnMessageActionListener {
    /**
     * 0 selects the first branch; every other value selects the second.
     */
    public final int index;
    public final DeviceDetailsFragment fragment;

    public MinedexDialogClickListener(DeviceDetailsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClicked(View view) {
        boolean isInCooldown;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter("view", view);
                int id = view.getId();
                DeviceDetailsFragment fragment = this.fragment;
                if (id == R.id.txtLblNo) {
                    // On a non-tablet the saved code is never looked at, and a new fetch always
                    // starts.
                    if (Assertions.isTablet(fragment.requireContext())) {
                        MinedexQrRes qrRes = PreferenceUtils.getMinedexQr();
                        if (qrRes != null) {
                            Integer state = qrRes.getState();
                            // A null state is treated like any nonzero state, so no reuse happens.
                            if (state != null && state.intValue() == 0) {
                                isInCooldown = true;
                            } else {
                                isInCooldown = false;
                            }
                            // A stored QR code with state 0 is reused for up to 15 minutes
                            if (isInCooldown && System.currentTimeMillis() - qrRes.getTime() <= 900000L) {
                                DeviceDetailsFragment.openMinedexTab(fragment, qrRes.getJobOrderID(), qrRes.getQrcode());
                                return;
                            }
                        }
                    }
                    // Reached when the device is not a tablet, no code is saved, its state is not
                    // 0, or it is too old.
                    fragment.getViewModel().launchMinedexFetch();
                    return;
                }
                if (id == R.id.btnPositive) {
                    androidx.lifecycle.LifecycleCoroutineScope scope = com.bumptech.glide.c_2.i(fragment);
                    // Runs on Dispatchers.IO, while RangeCoroutine in the other branch is launched
                    // without a dispatcher.
                    CoroutineUtils.launch(scope, Dispatchers.IO, 0, new SyncRangeCoroutine(fragment, null), 2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter("view", view);
                int id2 = view.getId();
                DeviceDetailsFragment fragment2 = this.fragment;
                if (id2 == R.id.txtLblNo) {
                    String message = fragment2.getString(R.string.minedex_memorized_msg);
                    Intrinsics.checkNotNullExpressionValue("getString(...)", message);
                    // Only the message is shown here; no coroutine is started for No in this
                    // branch.
                    MessageUtils.showMessage(message, fragment2.requireContext(), MessageType.SUCCESS, 4);
                    return;
                }
                if (id2 == R.id.btnPositive) {
                    androidx.lifecycle.LifecycleCoroutineScope scope2 = com.bumptech.glide.c_2.i(fragment2);
                    CoroutineUtils.launch(scope2, null, 0, new RangeCoroutine(fragment2, null), 3);
                    return;
                }
                return;
        }
    }
}

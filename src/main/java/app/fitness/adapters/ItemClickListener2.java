/*
 * Routes clicks from three different owners by kind. Kind 0 passes a compatible discovered device
 * and its position to DiscoveredDeviceAdapter's listener. Kind 1 passes a DeviceListAdapter2 item
 * and its position to that adapter's listener. Any other kind calls clearDateSelection on a
 * TrainingProgramFilterDialog with the position. In each case the item is looked up by position at
 * click time.
 */
package app.fitness.adapters;

import android.view.View;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;

import app.ui.TrainingProgramFilterDialog;

import java.util.ArrayList;

public final class ItemClickListener2 implements View.OnClickListener {
    /**
     * Its type must match kind, because onClick casts it without checking.
     */
    public final Object adapter;
    public final int position;

    // 0: discovered device, 1: device list item, else: filter dialog
    public final int kind;

    public ItemClickListener2(int position, int kind, Object adapter) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object adapter = this.adapter;
        switch (kind) {
            case 0: {
                DiscoveredDeviceAdapter discoveredDeviceAdapter = (DiscoveredDeviceAdapter) adapter;
                gd.v_2.l("this$0", discoveredDeviceAdapter);
                Object item = discoveredDeviceAdapter.bluetoothDeviceList.get(position);
                gd.v_2.k("get(...)", item);
                DiscoveredDevice discoveredDevice = (DiscoveredDevice) item;
                // Devices marked as not compatible produce no callback, so a dimmed card does
                // nothing when tapped.
                if (!gd.v_2.c(discoveredDevice.isNotCompatible(), Boolean.TRUE)) {
                    discoveredDeviceAdapter.listener.f(discoveredDevice, position);
                }
                return;
            }
            case 1: {
                DeviceListAdapter2 deviceListAdapter2 = (DeviceListAdapter2) adapter;
                gd.v_2.l("this$0", deviceListAdapter2);
                rd.p_2 listener = (rd.p_2) deviceListAdapter2.listener;
                // items must be an ArrayList, or this cast fails on click.
                Object item = ((ArrayList) deviceListAdapter2.items).get(position);
                gd.v_2.k("get(...)", item);
                listener.f(item, position);
                return;
            }
            default: {
                TrainingProgramFilterDialog trainingProgramFilterDialogFragment = (TrainingProgramFilterDialog) adapter;
                int defaultSelection = TrainingProgramFilterDialog.DEFAULT_SELECTION;
                gd.v_2.l("this$0", trainingProgramFilterDialogFragment);
                trainingProgramFilterDialogFragment.clearDateSelection(position);
                return;
            }
        }
    }
}

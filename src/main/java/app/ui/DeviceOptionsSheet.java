package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.ui.dashboard.devices.DevicesFragment;
import com.fentera.skandikafitness.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;

/**
 * The options sheet of a saved device's row (its more icon): Disconnect (only while the device is
 * connected), Remove device and View details. A tap hands the card and the device to the device
 * list (onDeviceCardClick) and closes the sheet.
 */
public final class DeviceOptionsSheet extends BottomSheetDialogFragment {
    private final BleDevice device;
    private final int position;
    private final boolean isConnected;

    public DeviceOptionsSheet(BleDevice device, int position, boolean isConnected) {
        this.device = device;
        this.position = position;
        this.isConnected = isConnected;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_device_options, container, false);
        MaterialCardView disconnect = view.findViewById(R.id.cardDisconnect);
        disconnect.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        for (int id : new int[]{R.id.cardDisconnect, R.id.cardRemoveDevice, R.id.cardViewDetails}) {
            MaterialCardView card = view.findViewById(id);
            card.setOnClickListener(clicked -> {
                if (getParentFragment() instanceof DevicesFragment) {
                    ((DevicesFragment) getParentFragment()).onDeviceCardClick(card, device);
                }
                dismiss();
            });
        }
        return view;
    }
}

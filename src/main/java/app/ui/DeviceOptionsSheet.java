package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fentera.fitness.models.response.BleDevice;

import bottomsheet.BottomSheetBase;
import cards.DeviceCardBinding;

/**
 * The options sheet of a saved device (the row's "more" icon on the devices screen): view details,
 * disconnect, remove. Each card hands the tapped card and the device to the devices screen
 * (DevicesFragment.onDeviceCardClick, through DeviceCardClickListener) and closes the sheet. The
 * disconnect card is shown only while the device is connected.
 */
public final class DeviceOptionsSheet extends BottomSheetBase {
    public final BleDevice selectedDevice;
    public final int position;
    public final boolean isConnected;
    /** The screen that showed the sheet (its parent fragment: shown on its child manager). */
    public Fragment host;
    public DeviceCardBinding binding;

    public DeviceOptionsSheet(BleDevice selectedDevice, int position, boolean isConnected) {
        this.selectedDevice = selectedDevice;
        this.position = position;
        this.isConnected = isConnected;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.host = getParentFragment();
        this.binding = DeviceCardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.second.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        // The listener's type picks the card it hands on: 1 third, 2 sixth, any other second.
        binding.third.setOnClickListener(new DeviceCardClickListener(this, 1));
        binding.sixth.setOnClickListener(new DeviceCardClickListener(this, 2));
        binding.second.setOnClickListener(new DeviceCardClickListener(this, 3));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /** Closes the sheet (DeviceCardClickListener calls it after every card). */
    public final void f0() {
        dismiss();
    }
}

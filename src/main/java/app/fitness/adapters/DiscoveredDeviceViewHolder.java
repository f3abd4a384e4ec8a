/*
 * Holds the DevicePicker binding of one discovered-device card and uses its root as the item view.
 */
package app.fitness.adapters;

import androidx.recyclerview.widget.RecyclerView;

import camera.DevicePicker;

public final class DiscoveredDeviceViewHolder extends RecyclerView.ViewHolder {
    public final DevicePicker binding;

    public DiscoveredDeviceViewHolder(DevicePicker devicePicker) {
        super(devicePicker.getRoot());
        this.binding = devicePicker;
    }
}

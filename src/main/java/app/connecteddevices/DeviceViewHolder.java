/*
 * Keeps the DevicePicker binding for one list row and passes its root view to the superclass, so
 * the row's views are reachable through binding.
 */
package app.connecteddevices;

import androidx.recyclerview.widget.j1_2;

import camera.DevicePicker;

public final class DeviceViewHolder extends j1_2 {

    public final DevicePicker binding;

    public DeviceViewHolder(DevicePicker binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}

/*
 * Row holder for one user notification; it keeps the binding whose views the adapter fills in when
 * the row is bound.
 */
package app.fitness.adapters;

import androidx.recyclerview.widget.j1_2;

import camera.DevicePicker;

public final class NotificationViewHolder extends j1_2 {
    public final DevicePicker binding;

    public NotificationViewHolder(DevicePicker devicePicker) {
        super(devicePicker.getRoot());
        this.binding = devicePicker;
    }
}

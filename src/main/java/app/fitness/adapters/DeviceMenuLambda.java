/*
 * Handles the overflow-menu action of one DeviceListAdapter2 row. When invoked through b, it reads
 * the row's BleDevice from the adapter's items at the stored position and, unless that device is
 * loading, passes the ivMore view, the device and the position to the adapter's listener through
 * e. It always returns kotlin.Unit.INSTANCE.
 */
package app.fitness.adapters;

import androidx.appcompat.widget.AppCompatImageView;

import com.fentera.fitness.models.response.BleDevice;

import java.util.ArrayList;

import databinding.ItemStatsBinding;

public final class DeviceMenuLambda extends sd.i_2 implements rd.a_2 {
    public final DeviceListAdapter2 adapter;
    public final ItemStatsBinding binding;
    /**
     * Stored at construction, so b reads whichever item sits at this index when it runs.
     */
    public final int position;

    public DeviceMenuLambda(DeviceListAdapter2 deviceListAdapter2, int position, ItemStatsBinding itemStatsBinding) {
        super(0);
        this.adapter = deviceListAdapter2;
        this.position = position;
        this.binding = itemStatsBinding;
    }

    @Override
    public final Object b() {
        DeviceListAdapter2 deviceListAdapter2 = this.adapter;
        ArrayList items = (ArrayList) deviceListAdapter2.items;
        int position = this.position;
        Object item = items.get(position);
        gd.v_2.k("get(...)", item);
        BleDevice bleDevice = (BleDevice) item;
        // Loading devices get no menu call.
        if (!bleDevice.isLoading()) {
            rd.q_2 listener = (rd.q_2) deviceListAdapter2.listener;
            AppCompatImageView ivMore = (AppCompatImageView) this.binding.ivMore;
            gd.v_2.k("ivMore", ivMore);
            listener.e(ivMore, bleDevice, position);
        }
        return kotlin.Unit.INSTANCE;
    }
}

package sorting;

import java.util.Comparator;

import com.fentera.fitness.models.response.BleDevice;

/**
 * Order of the Devices tab list: connected (enabled) devices first, the rest after them; the sort
 * is stable, so devices of the same kind keep their order. kind is the merged comparator's kind
 * (8 for the device list), kept as the callers pass it.
 */
public final class DeviceComparator implements Comparator<BleDevice> {
    public final int kind;

    public DeviceComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(BleDevice a, BleDevice b) {
        return Boolean.compare(b.isEnable(), a.isEnable());
    }
}

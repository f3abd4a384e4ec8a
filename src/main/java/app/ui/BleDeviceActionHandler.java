/*
 * A three-argument callback on a view, a BleDevice and a position that only checks its first two
 * arguments for null and returns Unit. The two shared instances, NoOp and NoOpAlt, run the same
 * checks and do nothing more, so either serves as a device action handler that takes no action.
 */
package app.ui;

import android.view.View;

import com.fentera.fitness.models.response.BleDevice;
import kotlin.jvm.functions.Function3;
import intrinsics.Intrinsics;
import jvminternal.Lambda;
import kotlin.Unit;

public final class BleDeviceActionHandler extends Lambda implements Function3 {
    public final int variant;
    public static final BleDeviceActionHandler NoOp = new BleDeviceActionHandler(0);
    public static final BleDeviceActionHandler NoOpAlt = new BleDeviceActionHandler(1);

    public BleDeviceActionHandler(int type) {
        // The 3 passed up is the arity of this Function3.
        super(3);
        variant = type;
    }

    public final void onDeviceAction(View v, BleDevice d) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", v);
                Intrinsics.checkNotNullParameter("<anonymous parameter 1>", d);
                return;
            default:
                Intrinsics.checkNotNullParameter("<anonymous parameter 0>", v);
                Intrinsics.checkNotNullParameter("<anonymous parameter 1>", d);
                return;
        }
    }

    @Override
    public final Object invoke(Object v, Object d, Object idx) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                View view = (View) v;
                BleDevice device = (BleDevice) d;
                ((Number) idx).intValue();
                onDeviceAction(view, device);
                return unit;
            }
            default: {
                View view = (View) v;
                BleDevice device = (BleDevice) d;
                ((Number) idx).intValue();
                onDeviceAction(view, device);
                return unit;
            }
        }
    }
}

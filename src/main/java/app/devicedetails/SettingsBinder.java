/*
 * Coroutine body that shows a list of UserDeviceSettings on the fragment's views and never
 * suspends. A first pass writes memorized handle and seat positions into their text views. A
 * search for the first SEAT_AUTO_ADJ entry then decides whether auto adjust is on, and hands the
 * switch and movable views, the inverted flag and a mode-0 DeviceDetailsCallbacks to d_2.Z. A last
 * search decides whether memorizeGroup is visible. create and invoke give each run its own
 * instance holding the same list and fragment.
 */
package app.devicedetails;

import android.view.View;
import com.fentera.fitness.roomdb.entities.UserDeviceSettings;
import com.fentera.fitness.ui.dashboard.devices.devicedetails.DeviceDetailsFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.DeviceDetailsBinding;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.util.CoroutineUtils;
import lang.functions.Function2;
import lang.internal.Intrinsics;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class SettingsBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceDetailsFragment fragment;
    public final List settings;

    public SettingsBinder(List list, DeviceDetailsFragment deviceDetailsFragment, Continuation continuation) {
        // super(2, ...) sets an arity of two: the scope and the continuation.
        super(2, continuation);
        this.settings = list;
        this.fragment = deviceDetailsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettingsBinder(this.settings, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value.
        return ((SettingsBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        Iterable<UserDeviceSettings> iterable = this.settings;
        DeviceDetailsFragment deviceDetailsFragment = this.fragment;
        for (UserDeviceSettings settings : iterable) {
            String controlID = settings.getControlID();
            // Each case's equals check confirms the match, since different strings can share a
            // hash. SEAT_AUTO_ADJ does nothing in this pass and is read below.
            switch (controlID.hashCode()) {
                case -412683535:
                    controlID.equals("SEAT_AUTO_ADJ");
                    break;
                case -157473784:
                    if (controlID.equals("HANDLE_MEMORIZE_POS")) {
                        Integer intValue = settings.getIntValue();
                        if (intValue != null) {
                            // A null value leaves the text untouched. With duplicate entries for
                            // one control, the last entry wins in this pass, while the searches
                            // below use the first.
                            deviceDetailsFragment.binding.handleMemorizeText.setText(String.valueOf(intValue));
                        }
                        break;
                    }
                    break;
                case 169586507:
                    if (controlID.equals("SEAT_MEMORIZE_POS")) {
                        Integer intValue2 = settings.getIntValue();
                        if (intValue2 == null) {
                            break;
                        } else {
                            deviceDetailsFragment.binding.seatMemorizeText.setText(intValue2.toString());
                            break;
                        }
                    }
                    break;
            }
        }
        // obj is reused as the search result; with no SEAT_AUTO_ADJ entry it ends as null.
        Iterator it = iterable.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (Intrinsics.areEqual(((UserDeviceSettings) obj).getControlID(), "SEAT_AUTO_ADJ")) {
                break;
            }
        }
        UserDeviceSettings userDeviceSettings = (UserDeviceSettings) obj;
        Integer autoAdjust = userDeviceSettings != null ? userDeviceSettings.getIntValue() : null;
        // Only a value of exactly 1 counts as on: 1 passes false to Z, while 0, 2, null or a
        // missing entry pass true.
        boolean z2 = autoAdjust != null && autoAdjust.intValue() == 1;
        DeviceDetailsFragment fragment = this.fragment;
        DeviceDetailsBinding binding = fragment.binding;
        // The mode-0 callback turns each toggle into the SEAT_HANDLE_AUTO_ADJUST event and a
        // SeatAutoAdjustTask launch.
        com.bumptech.glide.d_2.Z(binding.clSwitch, binding.flMoveAble, !z2, new DeviceDetailsCallbacks(fragment, 0));
        Iterator it2 = iterable.iterator();
        Object obj2;
        while (true) {
            if (!it2.hasNext()) {
                obj2 = null;
                break;
            }
            obj2 = it2.next();
            if (Intrinsics.areEqual(((UserDeviceSettings) obj2).getControlID(), "SEAT_MEMORIZE_POS")) {
                break;
            }
        }
        UserDeviceSettings userDeviceSettings2 = (UserDeviceSettings) obj2;
        boolean z = false;
        // The group is shown only for a SEAT_MEMORIZE_POS entry with a non-null value. A handle
        // position alone does not show it.
        if ((userDeviceSettings2 != null ? userDeviceSettings2.getIntValue() : null) != null) {
            z = true;
        }
        if (z) {
            DeviceDetailsFragment fragment2 = this.fragment;
            fragment2.binding.memorizeGroup.setVisibility(View.VISIBLE);
        } else {
            DeviceDetailsFragment fragment3 = this.fragment;
            fragment3.binding.memorizeGroup.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that turns a list of SessionDataCSV rows into SessionDataEntity objects and
 * passes the finished list to the activity's displaySessionData. Each row's text fields are parsed
 * into numbers, and the row's position in the list becomes the entity's fourth constructor
 * argument. create ignores its scope argument and only rebinds the activity and list to a new
 * continuation. f runs the body at once and returns Unit.
 */
package tordenix;

import kotlinx.coroutines.CoroutineScope;

import com.fentera.fitness.models.other.SessionDataCSV;
import com.fentera.fitness.roomdb.entities.SessionDataEntity;
import com.fentera.fitness.ui.dashboard.browse.torvarel.tordenix.TordeNixActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rd.p_2;

public final class SessionDataLoader extends ld.f_2 implements p_2 {
    public final TordeNixActivity activity;
    public final List workouts;

    public SessionDataLoader(TordeNixActivity tordeNixActivity, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = tordeNixActivity;
        this.workouts = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SessionDataLoader(this.activity, this.workouts, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        SessionDataLoader sessionDataLoader = (SessionDataLoader) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionDataLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Float floatOrNull;
        Integer rpmOrNull;
        Float floatOrNull3;
        Integer intOrNull;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        t.c_2.i0(obj);
        Iterable iterable = this.workouts;
        int i = TordeNixActivity.COMPANION_MARKER;
        TordeNixActivity tordeNixActivity = this.activity;
        tordeNixActivity.getClass();
        // The whole conversion sits in one try. A single unparsable field, such as an rpm of
        // "60.5" that Integer.parseInt rejects, stops the loop and prints the stack trace, and
        // displaySessionData is then not called for any row.
        try {
            ArrayList arrayList = new ArrayList(ae.f_2.X(iterable));
            int i2 = 0;
            for (Iterator it = iterable.iterator(); it.hasNext(); ) {
                Object next = it.next();
                int i3 = i2 + 1;
                // The counter only turns negative after overflowing past Integer.MAX_VALUE rows.
                // In that case v_2.R is called and the loop ends by throwing, which the catch
                // below handles.
                if (i2 < 0) {
                    gd.v_2.R();
                    throw null;
                }
                SessionDataCSV sessionDataCSV = (SessionDataCSV) next;
                String speed = sessionDataCSV.getSpeed();
                // A missing speed, rpm or distance string leaves that entity field null rather
                // than zero. Present strings go through ae.j_2.F0 before parsing.
                if (speed != null) {
                    floatOrNull = Float.valueOf(Float.parseFloat(ae.j_2.F0(speed).toString()));
                } else {
                    floatOrNull = null;
                }
                String rpm = sessionDataCSV.getRpm();
                if (rpm != null) {
                    rpmOrNull = Integer.valueOf(Integer.parseInt(ae.j_2.F0(rpm).toString()));
                } else {
                    rpmOrNull = null;
                }
                String distance = sessionDataCSV.getDistance();
                if (distance != null) {
                    floatOrNull3 = Float.valueOf(Float.parseFloat(ae.j_2.F0(distance).toString()));
                } else {
                    floatOrNull3 = null;
                }
                String bpm = sessionDataCSV.getBpm();
                if (bpm != null) {
                    // bpm goes through ae.h_2.a0 instead of Integer.parseInt, unlike rpm.
                    intOrNull = ae.h_2.a0(bpm);
                } else {
                    intOrNull = null;
                }
                // The loop index i2 is the fourth argument, 0 for the first row and 1 for the
                // second. Every other fixed argument is the same for all rows.
                arrayList.add(new SessionDataEntity(0, 0, null, Integer.valueOf(i2), floatOrNull3, floatOrNull, null, rpmOrNull, intOrNull, null));
                i2 = i3;
            }
            tordeNixActivity.displaySessionData(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}

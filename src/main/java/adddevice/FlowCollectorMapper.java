/*
 * Wraps an upstream Flow and changes how it is collected according to caseId. With 0, every
 * upstream value passes through a ResultCollector that is built with the add-device fragment and
 * id 2 and forwards to the downstream collector. Any other id collects the upstream through
 * distinctUntilChanged, using a caller-given equivalence function. The meaning of extra depends on
 * caseId: it must be an AddDeviceFragment for 0 and a Function2 otherwise, or the cast in collect
 * fails.
 */
package adddevice;

import com.fentera.fitness.ui.dashboard.devices.adddevice.AddDeviceFragment;

import app.dashboard2.ResultCollector;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class FlowCollectorMapper implements Flow {

    public final int caseId;
    public final Flow upstream;
    public final Object extra;

    public FlowCollectorMapper(Flow flow, Object extra, int caseId) {
        this.caseId = caseId;
        this.upstream = flow;
        this.extra = extra;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                Object result = upstream.collect(
                        new ResultCollector(collector, 2, (AddDeviceFragment) extra),
                        continuation
                );
                // Handing back the COROUTINE_SUSPENDED marker unchanged lets the caller suspend
                // until collection resumes. Any other result means collection has finished, so
                // Unit is returned.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                return unit;
            }
            default: {
                ObjectRef outRef = new ObjectRef();
                // kotlinx's distinctUntilChanged(areEquivalent) keeps that state in its own collector.
                Object result = FlowKt.distinctUntilChanged(upstream, (Function2) extra).collect(
                        collector,
                        continuation
                );
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
                return unit;
            }
        }
    }
}

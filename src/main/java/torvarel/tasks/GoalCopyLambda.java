/*
 * Copies the readings from one TrainingData into the view model's deviceState in place. Each
 * numeric reading is copied only when present and is converted to a fixed box type. Speed and
 * distance become Double; counts, rpm, calories and watt become Integer. Pulse is copied as is. As
 * with the other task lambdas, invoke runs the body at once and returns Unit.
 */
package torvarel.tasks;

import com.fentera.fitness.ui.dashboard.torvarel.TorvaRelViewModel;

import app.bluetooth.gatt.TrainingData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import util.CoroutineUtils;

public final class GoalCopyLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final TorvaRelViewModel $this_applyGoal;
    public final TrainingData $this_copyTrainingData;

    public GoalCopyLambda(final TorvaRelViewModel $this_applyGoal, final TrainingData $this_copyTrainingData, final Continuation completion) {
        super(2, completion);
        this.$this_applyGoal = $this_applyGoal;
        this.$this_copyTrainingData = $this_copyTrainingData;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final Continuation continuation = new GoalCopyLambda(this.$this_applyGoal, this.$this_copyTrainingData, completion);
        return continuation;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final GoalCopyLambda task = (GoalCopyLambda)this.create(p1, (Continuation)p2);
        final Unit instance = Unit.INSTANCE;
        task.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // deviceState is changed in place rather than replaced, so any other holder of that object
        // sees the new values.
        final TrainingData deviceState = this.$this_applyGoal.deviceState;
        final TrainingData delegate = this.$this_copyTrainingData;
        final Number speed = delegate.speed;
        // A null reading leaves the earlier value in deviceState untouched.
        if (speed != null) {
            deviceState.speed = Double.valueOf(speed.doubleValue());
        }
        final Number counts = delegate.counts;
        if (counts != null) {
            // The count is stored as Integer, like rpm.
            deviceState.counts = Integer.valueOf(counts.intValue());
        }
        final Number rpm = delegate.rpm;
        if (rpm != null) {
            // intValue truncates toward zero, so an rpm of 72.9 is stored as 72.
            deviceState.rpm = Integer.valueOf(rpm.intValue());
        }
        final Number distance = delegate.distance;
        if (distance != null) {
            deviceState.distance = Double.valueOf(distance.doubleValue());
        }
        final Number calories = delegate.calories;
        if (calories != null) {
            deviceState.calories = Integer.valueOf(calories.intValue());
        }
        // Unlike the other fields, pulse is assigned even when it is null, so a missing pulse
        // clears the earlier value.
        deviceState.pulse = delegate.pulse;
        final Number watt = delegate.watt;
        if (watt != null) {
            deviceState.watt = Integer.valueOf(watt.intValue());
        }
        return Unit.INSTANCE;
    }
}

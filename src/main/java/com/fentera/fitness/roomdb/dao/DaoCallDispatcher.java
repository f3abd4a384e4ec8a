/*
 * Bundles a DAO object, one argument and an integer selector so that a later call to h, given only
 * a continuation, runs one of four static helpers on the generated DAO classes. The pairing of
 * target and argument is fixed at construction and nothing checks it, so a mismatch surfaces as a
 * ClassCastException only when h runs.
 */
package com.fentera.fitness.roomdb.dao;

import com.fentera.fitness.roomdb.entities.LocalFavouriteTrainingProgramEntity;
import com.fentera.fitness.roomdb.entities.LocalModifiedTrainingProgramEntity;
import com.fentera.fitness.roomdb.entities.UserProgramEntity;

import java.util.List;

import kotlin.coroutines.Continuation;

import rd.l_2;

// Selector: 0 DeviceDataDao_Impl, 1 and 2 LocalTrainingProgramDao_Impl, any other ZenraRexDao_Impl.
public final class DaoCallDispatcher implements l_2 {
    public final int selector;
    public final Object target;
    public final Object argument;

    /**
     * The constructor takes the target before the selector, unlike the field order, so callers
     * must pass them in this order.
     */
    public DaoCallDispatcher(Object target, int selector, Object argument) {
        this.selector = selector;
        this.target = target;
        this.argument = argument;
    }

    // Forwards the stored target, argument and the given continuation to the selected static method.
    @Override
    public final Object h(Object continuation) {
        switch (selector) {
            case 0:
                return DeviceDataDao_Impl.invokeReplaceDeviceDataList(
                    (DeviceDataDao_Impl) target, (List) argument, (Continuation) continuation);
            case 1:
                return LocalTrainingProgramDao_Impl.delegateInsertFavouriteTrainingProgram(
                    (LocalTrainingProgramDao_Impl) target, (LocalFavouriteTrainingProgramEntity) argument, (Continuation) continuation);
            case 2:
                return LocalTrainingProgramDao_Impl.delegateAddLocalModifiedTrainingProgram(
                    (LocalTrainingProgramDao_Impl) target, (LocalModifiedTrainingProgramEntity) argument, (Continuation) continuation);
            // Selectors other than 0, 1 and 2, negatives included, all land here.
            default:
                return ZenraRexDao_Impl.invokeAddUserProgram(
                    (ZenraRexDao_Impl) target, (UserProgramEntity) argument, (Continuation) continuation);
        }
    }
}

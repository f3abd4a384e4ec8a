/*
 * Stores an index, a mode and a DAO receiver. When h is called with a Continuation, it calls one
 * of two static DAO helpers chosen by mode, passing the receiver, the index and that Continuation.
 */
package com.fentera.fitness.roomdb;

import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao_Impl;

import kotlin.coroutines.Continuation;

import rd.l_2;

public final class DaoDispatchInvoker implements l_2 {
    public final int mode;
    public final Object receiver;
    public final int index;

    @Override
    public final Object h(Object obj) {
        int mode = this.mode;
        int index = this.index;
        Object receiver = this.receiver;
        // Mode 0 calls invokeDeactivateUser, and every other mode calls getUserFavouritePrograms;
        // the receiver must match the chosen cast, or it throws ClassCastException.
        switch (mode) {
            case 0:
                return UserProfileDao_Impl.invokeDeactivateUser((UserProfileDao_Impl) receiver, index, (Continuation) obj);
            default:
                return LocalTrainingProgramDao_Impl.getUserFavouritePrograms((LocalTrainingProgramDao_Impl) receiver, index, (Continuation) obj);
        }
    }

    public DaoDispatchInvoker(int index, int mode, Object receiver) {
        this.mode = mode;
        this.receiver = receiver;
        this.index = index;
    }
}

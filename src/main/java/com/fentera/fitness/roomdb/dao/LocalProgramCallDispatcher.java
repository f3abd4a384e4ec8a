/*
 * Holds a training-program DAO and two int arguments. On h it passes them, with the continuation,
 * to one of three static like-status helpers chosen by the selector.
 */
package com.fentera.fitness.roomdb.dao;

import kotlin.coroutines.Continuation;

import rd.l_2;

public final class LocalProgramCallDispatcher implements l_2 {
    public final int selector;
    public final LocalTrainingProgramDao_Impl dao;
    public final int firstArg;
    public final int secondArg;

    /**
     * The selector comes last here but is checked first in h. The two ints reach the helper in the
     * order given.
     */
    public LocalProgramCallDispatcher(LocalTrainingProgramDao_Impl dao, int firstArg, int secondArg, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object h(Object continuation) {
        switch (selector) {
            case 0:
                return LocalTrainingProgramDao_Impl.delegateIsProgramLikedByUser(
                    dao, firstArg, secondArg, (Continuation) continuation);
            case 1:
                return LocalTrainingProgramDao_Impl.delegateLikeTrainingProgram(
                    dao, firstArg, secondArg, (Continuation) continuation);
            // Every selector other than 0 and 1 takes this branch.
            default:
                return LocalTrainingProgramDao_Impl.delegateUnlikeTrainingProgram(
                    dao, firstArg, secondArg, (Continuation) continuation);
        }
    }
}

package com.fentera.fitness.roomdb;

import com.fentera.fitness.roomdb.dao.LocalTrainingProgramDao_Impl;

import kotlin.coroutines.Continuation;

import rd.l_2;

public final class LocalTrainingProgramDaoInvoker implements l_2 {
    public final Object target;

    public LocalTrainingProgramDaoInvoker(Object target) {
        this.target = target;
    }

    /**
     * target must be a LocalTrainingProgramDao_Impl and obj a Continuation, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object h(Object obj) {
        return LocalTrainingProgramDao_Impl.getTrainingProgramTypes((LocalTrainingProgramDao_Impl) this.target, (Continuation) obj);
    }
}

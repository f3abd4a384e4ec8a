package helper;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Stand-in name: Room's RoomDatabaseKt.withTransaction, as the decompiled DAOs call it. */
public final class DeviceTypeResolver {
    private DeviceTypeResolver() {}

    public static <R> Object withTransaction(RoomDatabase db, Function1<? super Continuation<? super R>, ?> block, Continuation<? super R> continuation) {
        return RoomDatabaseKt.withTransaction(db, (Function1) block, continuation);
    }
}

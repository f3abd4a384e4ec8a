package query;

import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;

/** Stand-in name: the inlined steps of a generated Room query: bind the last argument, make the signal. */
public final class QueryArgs {
    private QueryArgs() {}

    public static CancellationSignal bindAndCreateSignal(RoomSQLiteQuery statement, int index, long value) {
        statement.bindLong(index, value);
        return new CancellationSignal();
    }
}

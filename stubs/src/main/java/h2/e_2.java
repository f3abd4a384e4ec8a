package h2;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in name: Room's TableInfo (final in Room, so it is held): built from the stand-in columns
 * and indices, read from a database by a(), compared and printed by Room's own TableInfo.
 */
public final class e_2 {
    private final TableInfo info;

    private e_2(TableInfo info) {
        this.info = info;
    }

    public e_2(String name, Map<String, a_2> columns, Set foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, a_2> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.Index> roomIndices = new HashSet<>();
        for (d_2 index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new TableInfo(name, roomColumns, (Set<TableInfo.ForeignKey>) foreignKeys, roomIndices);
    }

    /** TableInfo.read */
    public static e_2 a(SupportSQLiteDatabase database, String tableName) {
        return new e_2(TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && info.equals(((e_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}

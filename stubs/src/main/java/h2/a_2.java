package h2;

import androidx.room.util.TableInfo;

/** Stand-in name: Room's TableInfo.Column (final in Room, so it is held, not extended). */
public final class a_2 {
    final TableInfo.Column column;

    public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}

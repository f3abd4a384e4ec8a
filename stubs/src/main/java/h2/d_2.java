package h2;

import androidx.room.util.TableInfo;

import java.util.List;

/** Stand-in name: Room's TableInfo.Index (final in Room, so it is held, not extended). */
public final class d_2 {
    final TableInfo.Index index;

    public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
        this.index = new TableInfo.Index(name, unique, columns, orders);
    }
}

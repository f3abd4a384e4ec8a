/*
 * Holds a numeric id, a short and a long name (both required to be non-null), and a mutable
 * `selected` flag that starts as false.
 */
package app.ui;

import checks.NullChecks;

public final class LabeledItem {
    public final String shortName;
    public final String longName;
    public final int id;
    /**
     * The only mutable field, so callers can toggle selection without building a new item.
     */
    public boolean selected;

    public LabeledItem(int id, String shortName, String longName) {
        NullChecks.checkParameter("shortName", shortName);
        NullChecks.checkParameter("longName", longName);
        this.shortName = shortName;
        this.longName = longName;
        this.id = id;
        this.selected = false;
    }
}

/*
 * An item with a numeric code, short and long display names, and a selected flag, which is the
 * only field that can change after construction.
 */
package app.ui;

public final class NamedItem {
    public final int code;
    public final String longName;
    public final String shortName;
    public boolean selected;

    public NamedItem(int code, String shortName, String longName, boolean selected) {
        gd.v_2.l("shortName", shortName);
        gd.v_2.l("longName", longName);
        this.shortName = shortName;
        this.longName = longName;
        this.code = code;
        this.selected = selected;
    }
}

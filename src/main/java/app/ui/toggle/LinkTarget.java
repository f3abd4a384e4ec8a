package app.ui.toggle;

/**
 * One clickable part of a TextView's text (core.TextViewUtils.setLinks): the words to find, the
 * colour resource they are drawn in, and whether they are underlined. A click hands the target to
 * the screen's listener, which tells the links apart by it.
 */
public final class LinkTarget {
    public final int colorRes;
    public final String text;
    public final boolean underline;

    public LinkTarget(int colorRes, String text, boolean underline) {
        this.colorRes = colorRes;
        this.text = text;
        this.underline = underline;
    }
}

/*
 * Holds three fixed tables of attribute ids as public int arrays: singleAttrs has one entry,
 * mainAttrs has eighteen and secondaryAttrs has twelve. The class has no methods or state beyond
 * these constants. Because it is abstract, it cannot be instantiated directly.
 */
package attributes;

/**
 * This class holds the attribute ids.
 *
 */
public abstract class AttributeIds {

    public static final int[] singleAttrs = new int[]{
            2130904058
    };

    /**
     * Only the first two entries are framework attributes; the other sixteen are raw numeric ids.
     */
    public static final int[] mainAttrs = new int[]{
            android.R.attr.textSize,
            android.R.attr.textColor,
            2130903684,
            2130903913,
            2130903926,
            2130904080,
            2130904081,
            2130904082,
            2130904085,
            2130904087,
            2130904088,
            2130904089,
            2130904090,
            2130904103,
            2130904107,
            2130904108,
            2130904209,
            2130904411
    };

    public static final int[] secondaryAttrs = new int[]{
            2130904158,
            2130904159,
            2130904160,
            2130904161,
            2130904162,
            2130904163,
            2130904164,
            2130904165,
            2130904166,
            2130904167,
            2130904168,
            2130904169
    };
}

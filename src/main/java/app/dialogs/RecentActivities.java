package app.dialogs;

import app.ui.CommonBottomSheet;

/**
 * CommonBottomSheet's companion under the name its callers use (the minifier merged companions
 * under this name): newInstance builds the sheet.
 */
public final class RecentActivities {
    private RecentActivities() {
    }

    public static CommonBottomSheet newInstance() {
        return CommonBottomSheet.newInstance();
    }
}

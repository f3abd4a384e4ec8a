package app.recent;

import app.ui.CommonBottomSheet;

/** The app's helper the permission results use to build the settings prompt sheet. */
public final class RecentActivities {
    private RecentActivities() {
    }

    public static CommonBottomSheet newInstance() {
        return CommonBottomSheet.newInstance();
    }
}

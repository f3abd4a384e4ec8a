package app.dialogs;

import app.ui.CommonBottomSheet;

/** The edit-profile screen's factory of the common bottom sheet (a confirm sheet). */
public final class RecentActivities {
    private RecentActivities() {}

    public static CommonBottomSheet newInstance() {
        return CommonBottomSheet.newInstance();
    }
}

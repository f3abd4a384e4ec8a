package activities;

import app.ui.CommonBottomSheet;

/**
 * The app's class the minifier merged under this name (a device-helper type with app helpers).
 * Here: the helper the Bluetooth permission screen builds its sheets with.
 */
public class RecentActivities {
    /** A new common bottom sheet (CommonBottomSheet.newInstance). */
    public static CommonBottomSheet newCommonBottomSheet() {
        return CommonBottomSheet.newInstance();
    }
}

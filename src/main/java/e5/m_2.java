/*
 * Rebuilds parcelled objects for the kinds it serves. Kind 25 hands the whole Parcel to
 * ShadowViewSavedState's constructor, and every other kind is read field by field into
 * SessionSettings.
 */
package e5;

import android.os.Parcel;
import android.os.Parcelable;

import settings.SessionSettings;
import ui.shadow.ShadowViewSavedState;

/**
 * The app's Parcelable.Creator classes the minifier merged by kind: 25 ShadowViewSavedState,
 * 26 SessionSettings (read in the order its writeToParcel writes).
 */
public final class m_2 implements Parcelable.Creator {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 25) {
            return new ShadowViewSavedState(parcel);
        }
        // Order matters: each read consumes the next slot, so one field out of step with
        // writeToParcel shifts every later value.
        boolean isEnabled = parcel.readInt() != 0;
        boolean isVisible = parcel.readInt() != 0;
        String title = parcel.readString();
        boolean isLocked = parcel.readInt() != 0;
        boolean isPinned = parcel.readInt() != 0;
        boolean isArchived = parcel.readInt() != 0;
        boolean isShared = parcel.readInt() != 0;
        boolean isFavorite = parcel.readInt() != 0;
        boolean isDeleted = parcel.readInt() != 0;
        String subtitle = parcel.readString();
        // count is a presence flag followed by the value. A flag of 1 followed by 42 gives 42; a 0
        // flag gives null and reads nothing more.
        Integer count = parcel.readInt() == 0 ? null : parcel.readInt();
        return new SessionSettings(isEnabled, isVisible, title, isLocked, isPinned, isArchived, isShared, isFavorite, isDeleted, subtitle, count);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 25 ? new ShadowViewSavedState[size] : new SessionSettings[size];
    }
}

/*
 * Immutable bundle of eight flags, two strings and an optional count that can travel through an
 * Android Parcel. writeToParcel lays the fields out in a fixed order, and the reading side has to
 * consume them in that same order for each value to land in the right field.
 */
package settings;

import android.os.Parcel;
import android.os.Parcelable;

import e5.m_2;

import gd.v_2;

public final class SessionSettings implements Parcelable {
    public static final Parcelable.Creator<SessionSettings> CREATOR = new m_2(26);
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String title;
    public final boolean isLocked;
    public final boolean isPinned;
    public final boolean isArchived;
    public final boolean isShared;
    public final boolean isFavorite;
    public final boolean isDeleted;
    public final String subtitle;
    public final Integer count;

    public SessionSettings(boolean z, boolean z2, String str, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, String str2, Integer num) {
        this.isEnabled = z;
        this.isVisible = z2;
        this.title = str;
        this.isLocked = z3;
        this.isPinned = z4;
        this.isArchived = z5;
        this.isShared = z6;
        this.isFavorite = z7;
        this.isDeleted = z8;
        this.subtitle = str2;
        this.count = num;
    }

    @Override
    public final int describeContents() {
        // Returning 0 reports that the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        v_2.l("out", parcel);
        // Each boolean takes one int slot, 1 or 0, in declaration order, except that title sits
        // between isVisible and isLocked.
        parcel.writeInt(this.isEnabled ? 1 : 0);
        parcel.writeInt(this.isVisible ? 1 : 0);
        parcel.writeString(this.title);
        parcel.writeInt(this.isLocked ? 1 : 0);
        parcel.writeInt(this.isPinned ? 1 : 0);
        parcel.writeInt(this.isArchived ? 1 : 0);
        parcel.writeInt(this.isShared ? 1 : 0);
        parcel.writeInt(this.isFavorite ? 1 : 0);
        parcel.writeInt(this.isDeleted ? 1 : 0);
        parcel.writeString(this.subtitle);
        // The nullable count is written as a presence marker followed by the value. A count of 5
        // becomes the ints 1 and 5, while null becomes a single 0 with nothing after it.
        Integer num = this.count;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
    }
}

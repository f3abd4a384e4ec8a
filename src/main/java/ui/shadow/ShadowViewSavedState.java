/*
 * Saves and restores a shadow view's offsets, visibility, radius, paddings, color and top and
 * bottom flags through a Parcel, after the base View state.
 */
package ui.shadow;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import e5.m_2;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ShadowViewSavedState> CREATOR = new m_2(25);
    public int color;
    public boolean isShadowBottom;
    public boolean isShadowTop;
    public boolean isVisible;
    public float offsetX;
    public float offsetY;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public float radius;

    /**
     * Fields are read in exactly the order writeToParcel writes them; adding, removing or
     * reordering a field on one side alone shifts every later value.
     */
    public ShadowViewSavedState(Parcel parcel) {
        super(parcel);
        this.offsetX = parcel.readFloat();
        this.offsetY = parcel.readFloat();
        // Booleans travel as single bytes written as 1 or 0, and any non-zero byte reads back as
        // true.
        this.isVisible = parcel.readByte() != 0;
        this.radius = parcel.readFloat();
        this.paddingLeft = parcel.readInt();
        this.paddingTop = parcel.readInt();
        this.paddingRight = parcel.readInt();
        this.paddingBottom = parcel.readInt();
        this.color = parcel.readInt();
        this.isShadowTop = parcel.readByte() != 0;
        this.isShadowBottom = parcel.readByte() != 0;
    }

    /**
     * Built from the superclass state only, so every field stays at its default of 0, 0f or false
     * until set.
     */
    public ShadowViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The base state is written first, so the Parcel constructor's super call consumes it
        // before the custom fields are read.
        super.writeToParcel(parcel, i);
        parcel.writeFloat(this.offsetX);
        parcel.writeFloat(this.offsetY);
        parcel.writeByte((byte) (this.isVisible ? 1 : 0));
        parcel.writeFloat(this.radius);
        parcel.writeInt(this.paddingLeft);
        parcel.writeInt(this.paddingTop);
        parcel.writeInt(this.paddingRight);
        parcel.writeInt(this.paddingBottom);
        parcel.writeInt(this.color);
        parcel.writeByte((byte) (this.isShadowTop ? 1 : 0));
        parcel.writeByte((byte) (this.isShadowBottom ? 1 : 0));
    }
}

package e5;

import android.os.Parcel;
import android.os.Parcelable;

import ui.shadow.ShadowViewSavedState;

/**
 * The minifier's merged Parcelable.Creator: kind picks the class it rebuilds. Kind 25 is
 * ShadowViewSavedState; no other kind is named in the app.
 */
public final class m_2 implements Parcelable.Creator {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 25:
                return new ShadowViewSavedState(parcel);
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 25:
                return new ShadowViewSavedState[size];
            default:
                throw new IllegalStateException("No creator of kind " + kind);
        }
    }
}

package app.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.widget.FrameLayout;

/**
 * The views of fragment_device_details_2 that the Java device-details helpers read, under the names
 * they use. DeviceDetailsFragment holds a databinding.FragmentDeviceDetails2Binding, which extends
 * this class, so those helpers read the same binding as this type. root is the same view as
 * rootView; memorizeGroup is the saved-position group (gpSavedPosition); handleMemorizeText and
 * seatMemorizeText are the saved handle and saddle positions (tvMemorizedHandlePos,
 * tvMemorizedSaddlePos).
 */
public class DeviceDetailsBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout clSwitch;

    @NonNull
    public final FrameLayout flMoveAble;

    @NonNull
    public final Group memorizeGroup;

    @NonNull
    public final AppCompatEditText etDeviceName;

    @NonNull
    public final AppCompatTextView handleMemorizeText;

    @NonNull
    public final AppCompatTextView seatMemorizeText;

    public DeviceDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSwitch,
            @NonNull FrameLayout flMoveAble, @NonNull Group memorizeGroup, @NonNull AppCompatEditText etDeviceName,
            @NonNull AppCompatTextView handleMemorizeText, @NonNull AppCompatTextView seatMemorizeText) {
        this.rootView = rootView;
        this.root = rootView;
        this.clSwitch = clSwitch;
        this.flMoveAble = flMoveAble;
        this.memorizeGroup = memorizeGroup;
        this.etDeviceName = etDeviceName;
        this.handleMemorizeText = handleMemorizeText;
        this.seatMemorizeText = seatMemorizeText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

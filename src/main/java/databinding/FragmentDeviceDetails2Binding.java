/*
 * Turns fragment_device_details_2 into typed view references. inflate builds the view tree and
 * hands its root to bind, which looks up 25 views by id and throws on the first one not found. The
 * constructor then splits the views: the root, clSwitch, flMoveAble, etDeviceName, gpSavedPosition
 * and the two memorized-position texts go to the superclass, and most of the others go to this
 * class's own fields. gpSavedPosition, tvMemorizedHandlePos and tvMemorizedSaddlePos are held by
 * both, so code typed as either class reaches the same view objects. All fields are final and are
 * set once, when bind succeeds.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentera.skandikafitness.R;
import com.google.android.material.divider.MaterialDivider;
import app.databinding.DeviceDetailsBinding;

/**
 * View binding for fragment_device_details_2, as DeviceDetailsFragment builds it. It extends
 * app.databinding.DeviceDetailsBinding, the type the Java helpers read the same binding as.
 */
public final class FragmentDeviceDetails2Binding extends DeviceDetailsBinding implements ViewBinding {
    /**
     * Each view field is non-null after construction because bind throws before calling the
     * constructor if any lookup returns null.
     */
    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clConnectionControl;

    @NonNull
    public final ConstraintLayout clFirmwareUpdate;

    @NonNull
    public final ConstraintLayout clTorvaRelTraining;

    @NonNull
    public final ConstraintLayout clTrainingView;

    @NonNull
    public final AppCompatTextView cvAutoDetectUsingAI;

    @NonNull
    public final AppCompatTextView cvSaveCurrentPos;

    @NonNull
    public final MaterialDivider divider;

    @NonNull
    public final Group gpAdjustment;

    @NonNull
    public final Group gpCurrentPos;

    @NonNull
    public final Group gpFirmware;

    @NonNull
    public final Group gpSavedPosition;

    @NonNull
    public final AppCompatImageView ivConnectionStatusArrow;

    @NonNull
    public final AppCompatImageView ivDisconnect;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView tvCurrentHandlePos;

    @NonNull
    public final AppCompatTextView tvCurrentSaddlePos;

    @NonNull
    public final TextView tvLblConnectionStatus;

    @NonNull
    public final AppCompatTextView tvMemorizedHandlePos;

    @NonNull
    public final AppCompatTextView tvMemorizedSaddlePos;

    @NonNull
    public final TextView tvShowMoreDetails;

    @NonNull
    public final AppCompatTextView txtControlHeader;

    /**
     * clSwitch, etDeviceName and flMoveAble have no field in this class; they are only passed to
     * the superclass constructor.
     */
    public FragmentDeviceDetails2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBody,
            @NonNull ConstraintLayout clConnectionControl,
            @NonNull ConstraintLayout clFirmwareUpdate,
            @NonNull ConstraintLayout clTorvaRelTraining,
            @NonNull ConstraintLayout clSwitch,
            @NonNull ConstraintLayout clTrainingView,
            @NonNull AppCompatTextView cvAutoDetectUsingAI,
            @NonNull AppCompatTextView cvSaveCurrentPos,
            @NonNull MaterialDivider divider,
            @NonNull AppCompatEditText etDeviceName,
            @NonNull FrameLayout flMoveAble,
            @NonNull Group gpAdjustment,
            @NonNull Group gpCurrentPos,
            @NonNull Group gpFirmware,
            @NonNull Group gpSavedPosition,
            @NonNull AppCompatImageView ivConnectionStatusArrow,
            @NonNull AppCompatImageView ivDisconnect,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView tvCurrentHandlePos,
            @NonNull AppCompatTextView tvCurrentSaddlePos,
            @NonNull TextView tvLblConnectionStatus,
            @NonNull AppCompatTextView tvMemorizedHandlePos,
            @NonNull AppCompatTextView tvMemorizedSaddlePos,
            @NonNull TextView tvShowMoreDetails,
            @NonNull AppCompatTextView txtControlHeader) {
        // The superclass takes its arguments in its own order, not this parameter order.
        // tvMemorizedHandlePos and tvMemorizedSaddlePos share a type, so swapping them still
        // compiles but binds each text to the other's place.
        super(rootView, clSwitch, flMoveAble, gpSavedPosition, etDeviceName, tvMemorizedHandlePos, tvMemorizedSaddlePos);
        this.clBody = clBody;
        this.clConnectionControl = clConnectionControl;
        this.clFirmwareUpdate = clFirmwareUpdate;
        this.clTorvaRelTraining = clTorvaRelTraining;
        this.clTrainingView = clTrainingView;
        this.cvAutoDetectUsingAI = cvAutoDetectUsingAI;
        this.cvSaveCurrentPos = cvSaveCurrentPos;
        this.divider = divider;
        this.gpAdjustment = gpAdjustment;
        this.gpCurrentPos = gpCurrentPos;
        this.gpFirmware = gpFirmware;
        // gpSavedPosition is kept here as well as passed to super, so both types reach the same
        // Group.
        this.gpSavedPosition = gpSavedPosition;
        this.ivConnectionStatusArrow = ivConnectionStatusArrow;
        this.ivDisconnect = ivDisconnect;
        this.progressBar = progressBar;
        this.tvCurrentHandlePos = tvCurrentHandlePos;
        this.tvCurrentSaddlePos = tvCurrentSaddlePos;
        this.tvLblConnectionStatus = tvLblConnectionStatus;
        // These two texts were also given to the superclass in the super call.
        this.tvMemorizedHandlePos = tvMemorizedHandlePos;
        this.tvMemorizedSaddlePos = tvMemorizedSaddlePos;
        this.tvShowMoreDetails = tvShowMoreDetails;
        this.txtControlHeader = txtControlHeader;
    }

    /**
     * Returns the superclass's rootView field, narrowed to ConstraintLayout through a covariant
     * return type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not resolved against any container, and the
     * view is left unattached.
     */
    @NonNull
    public static FragmentDeviceDetails2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeviceDetails2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. Attaching then happens by hand, which means attachToParent set to true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_device_details_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups start from the layout root, whether or not it was just added to parent.
        return bind(root);
    }

    /**
     * Looks up every bound view; a missing one throws with its resource name, as generated
     * view bindings do.
     */
    @NonNull
    public static FragmentDeviceDetails2Binding bind(@NonNull View rootView) {
        // id always holds the id of the latest lookup, so once a break leaves the block, it names
        // the view that was missing.
        int id;
        // Any break skips the return and drops to the throw below. The constructor runs only when
        // all 25 lookups find a view.
        missingId: {
            id = R.id.clBody;
            // findChildViewById is generic, so the assignment checks the view's class. A view with
            // this id but of another class throws ClassCastException here rather than the
            // missing-view error.
            ConstraintLayout clBody = ViewBindings.findChildViewById(rootView, id);
            if (clBody == null) {
                break missingId;
            }

            id = R.id.clConnectionControl;
            ConstraintLayout clConnectionControl = ViewBindings.findChildViewById(rootView, id);
            if (clConnectionControl == null) {
                break missingId;
            }

            id = R.id.clFirmwareUpdate;
            ConstraintLayout clFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
            if (clFirmwareUpdate == null) {
                break missingId;
            }

            id = R.id.clTorvaRelTraining;
            ConstraintLayout clTorvaRelTraining = ViewBindings.findChildViewById(rootView, id);
            if (clTorvaRelTraining == null) {
                break missingId;
            }

            // clSwitch is looked up like the others but has no field here; it reaches only the
            // superclass.
            id = R.id.clSwitch;
            ConstraintLayout clSwitch = ViewBindings.findChildViewById(rootView, id);
            if (clSwitch == null) {
                break missingId;
            }

            id = R.id.clTrainingView;
            ConstraintLayout clTrainingView = ViewBindings.findChildViewById(rootView, id);
            if (clTrainingView == null) {
                break missingId;
            }

            id = R.id.cvAutoDetectUsingAI;
            AppCompatTextView cvAutoDetectUsingAI = ViewBindings.findChildViewById(rootView, id);
            if (cvAutoDetectUsingAI == null) {
                break missingId;
            }

            id = R.id.cvSaveCurrentPos;
            AppCompatTextView cvSaveCurrentPos = ViewBindings.findChildViewById(rootView, id);
            if (cvSaveCurrentPos == null) {
                break missingId;
            }

            id = R.id.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // etDeviceName and flMoveAble (next) are likewise required but are stored only by the
            // superclass.
            id = R.id.etDeviceName;
            AppCompatEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (etDeviceName == null) {
                break missingId;
            }

            id = R.id.flMoveAble;
            FrameLayout flMoveAble = ViewBindings.findChildViewById(rootView, id);
            if (flMoveAble == null) {
                break missingId;
            }

            id = R.id.gpAdjustment;
            Group gpAdjustment = ViewBindings.findChildViewById(rootView, id);
            if (gpAdjustment == null) {
                break missingId;
            }

            id = R.id.gpCurrentPos;
            Group gpCurrentPos = ViewBindings.findChildViewById(rootView, id);
            if (gpCurrentPos == null) {
                break missingId;
            }

            id = R.id.gpFirmware;
            Group gpFirmware = ViewBindings.findChildViewById(rootView, id);
            if (gpFirmware == null) {
                break missingId;
            }

            id = R.id.gpSavedPosition;
            Group gpSavedPosition = ViewBindings.findChildViewById(rootView, id);
            if (gpSavedPosition == null) {
                break missingId;
            }

            id = R.id.ivConnectionStatusArrow;
            AppCompatImageView ivConnectionStatusArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivConnectionStatusArrow == null) {
                break missingId;
            }

            id = R.id.ivDisconnect;
            AppCompatImageView ivDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (ivDisconnect == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tvCurrentHandlePos;
            AppCompatTextView tvCurrentHandlePos = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentHandlePos == null) {
                break missingId;
            }

            id = R.id.tvCurrentSaddlePos;
            AppCompatTextView tvCurrentSaddlePos = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentSaddlePos == null) {
                break missingId;
            }

            id = R.id.tvLblConnectionStatus;
            TextView tvLblConnectionStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvLblConnectionStatus == null) {
                break missingId;
            }

            id = R.id.tvMemorizedHandlePos;
            AppCompatTextView tvMemorizedHandlePos = ViewBindings.findChildViewById(rootView, id);
            if (tvMemorizedHandlePos == null) {
                break missingId;
            }

            id = R.id.tvMemorizedSaddlePos;
            AppCompatTextView tvMemorizedSaddlePos = ViewBindings.findChildViewById(rootView, id);
            if (tvMemorizedSaddlePos == null) {
                break missingId;
            }

            id = R.id.tvShowMoreDetails;
            TextView tvShowMoreDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvShowMoreDetails == null) {
                break missingId;
            }

            id = R.id.txtControlHeader;
            AppCompatTextView txtControlHeader = ViewBindings.findChildViewById(rootView, id);
            if (txtControlHeader == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout. A layout whose root is another type
            // passes every lookup and then throws ClassCastException here.
            return new FragmentDeviceDetails2Binding((ConstraintLayout) rootView, clBody, clConnectionControl, clFirmwareUpdate, clTorvaRelTraining, clSwitch, clTrainingView, cvAutoDetectUsingAI, cvSaveCurrentPos, divider, etDeviceName, flMoveAble, gpAdjustment, gpCurrentPos, gpFirmware, gpSavedPosition, ivConnectionStatusArrow, ivDisconnect, progressBar, tvCurrentHandlePos, tvCurrentSaddlePos, tvLblConnectionStatus, tvMemorizedHandlePos, tvMemorizedSaddlePos, tvShowMoreDetails, txtControlHeader);
        }
        // getResourceName gives the full name in package:type/entry form, so a missing clBody
        // yields a message ending in ":id/clBody".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates or binds the device options sheet's layout and holds its root and three cards. Inflate
 * hands the new view to bind, which looks up each card in turn and throws on the first one it
 * cannot find.
 */
package cards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentera.skandikafitness.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of dialog_device_options (DeviceOptionsSheet). The field names are the ones the
 * decompile reads: second is the disconnect card, third the remove card, sixth the details card.
 */
public final class DeviceCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /** cardDisconnect */
    @NonNull
    public final MaterialCardView second;
    /** cardRemoveDevice */
    @NonNull
    public final MaterialCardView third;
    /** cardViewDetails */
    @NonNull
    public final MaterialCardView sixth;

    /**
     * Private, so instances come only from bind after every card has been found, and none of the
     * fields is null.
     */
    private DeviceCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardDisconnect,
            @NonNull MaterialCardView cardRemoveDevice, @NonNull MaterialCardView cardViewDetails) {
        this.rootView = rootView;
        this.second = cardDisconnect;
        this.third = cardRemoveDevice;
        this.sixth = cardViewDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added by hand when asked, so bind always receives the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_device_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, and a missing card breaks out of this
        // labelled block with id still naming it. So a layout lacking cardRemoveDevice reports
        // that id, even if cardViewDetails is missing too.
        missingId: {
            id = R.id.cardDisconnect;
            MaterialCardView cardDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (cardDisconnect == null) {
                break missingId;
            }
            id = R.id.cardRemoveDevice;
            MaterialCardView cardRemoveDevice = ViewBindings.findChildViewById(rootView, id);
            if (cardRemoveDevice == null) {
                break missingId;
            }
            id = R.id.cardViewDetails;
            MaterialCardView cardViewDetails = ViewBindings.findChildViewById(rootView, id);
            if (cardViewDetails == null) {
                break missingId;
            }
            return new DeviceCardBinding((LinearLayout) rootView, cardDisconnect, cardRemoveDevice, cardViewDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

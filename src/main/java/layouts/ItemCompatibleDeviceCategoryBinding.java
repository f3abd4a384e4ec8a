package layouts;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_compatible_device_category (CategoryAdapter). The layout's root card is both root
 * and card; txtLblDeviceType is the category name. The two trailing ints are the tags the merged
 * holder was built with (18, 0); nothing reads them.
 */
public final class ItemCompatibleDeviceCategoryBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final TextView txtLblDeviceType;
    public final int variant;
    public final int flags;

    public ItemCompatibleDeviceCategoryBinding(@NonNull MaterialCardView root, @NonNull MaterialCardView card,
            @NonNull TextView txtLblDeviceType, int variant, int flags) {
        this.root = root;
        this.card = card;
        this.txtLblDeviceType = txtLblDeviceType;
        this.variant = variant;
        this.flags = flags;
    }
}

/*
 * Drives two kinds of device rows from a single adapter, chosen by the constructor. Kind 0 shows
 * CompatibleDevice entries with a Glide-loaded product image. Kind 1 shows BleDevice entries with
 * connection, loading and selection states and a click listener. Creation and binding both branch
 * on kind, so the view holder built in onCreateViewHolder is the type that onBindViewHolder casts
 * to. For kind 1, hasSelectedNonHeartDevice and toggleSelection read and change the selected flags
 * in items, keep heart-rate and other devices in separate selection groups, and call
 * notifyItemChanged for each row they change.
 */
package app.fitness.adapters;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.crashlytics.events.FragmentBinding;
import com.google.android.material.card.MaterialCardView;
import com.fentera.fitness.models.response.BleDevice;
import com.fentera.fitness.models.response.CompatibleDevice;
import com.fentera.fitness.models.response.DeviceInfo;
import com.fentera.skandikafitness.R;
import databinding.ItemTrainingProgramDeviceBinding;
import zenrarex.ResultAndDeviceLambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DeviceListAdapter extends RecyclerView.Adapter {
    /**
     * Elements must be CompatibleDevice for kind 0 and BleDevice for kind 1. Binding and the
     * selection methods cast them without checks.
     */
    public final List items;

    // 0: compatible devices, anything else: devices of a training program
    public int kind;

    // The Context for kind 0, the listener for the other kind
    public final Object contextOrListener;
    /** contextOrListener under the name the row click reads the listener by (kind 1). */
    public final Object host;

    /**
     * Starts with an empty ArrayList, so getItemCount returns 0 until elements are added to items.
     */
    public DeviceListAdapter(Context context) {
        this(context, new ArrayList());
    }

    public DeviceListAdapter(Context context, List list) {
        this.kind = 0;
        gd.v_2.l("list", list);
        this.contextOrListener = context;
        this.host = context;
        this.items = list;
    }

    /**
     * No Context is kept here, so the kind 1 bind gets colors and drawables from the item view's
     * own Context.
     */
    public DeviceListAdapter(ArrayList list, ResultAndDeviceLambda listener) {
        this.kind = 1;
        this.items = list;
        this.contextOrListener = listener;
        this.host = listener;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0: {
                LinearViewHolder linearViewHolder = (LinearViewHolder) viewHolder;
                CompatibleDevice compatibleDevice = (CompatibleDevice) this.items.get(position);
                FragmentBinding fragmentBinding = linearViewHolder.binding;
                ((TextView) fragmentBinding.txtLblTitle).setText(compatibleDevice.getModelName());
                ((TextView) fragmentBinding.txtLblDeviceType).setText(compatibleDevice.localizedCategoryName());
                // Valid only for kind 0, where contextOrListener holds the Context given to the
                // constructor.
                Context context = (Context) this.contextOrListener;
                // Glide shows the placeholder drawable in ivDevice while the product image loads.
                com.bumptech.glide.request.BaseRequestOptions request = com.bumptech.glide.Glide.with(context).load(compatibleDevice.getProductImage());
                ((com.bumptech.glide.RequestBuilder) request.placeholder(ContextCompat.getDrawable(context, R.drawable.ic_device_place_holder)))
                        .into((AppCompatImageView) fragmentBinding.ivDevice);
                return;
            }
            default: {
                CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
                BleDevice bleDevice = (BleDevice) this.items.get(position);
                Context context = cardViewHolder.itemView.getContext();
                ItemTrainingProgramDeviceBinding binding = cardViewHolder.binding;
                ((AppCompatTextView) binding.tvLbItemTitle).setText(bleDevice.getDisplayName());
                com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                // With no DeviceInfo, null is passed to load, so the row shows the placeholder
                // image.
                DeviceInfo deviceInfo = bleDevice.getDeviceInfo();
                com.bumptech.glide.request.BaseRequestOptions request = (com.bumptech.glide.RequestBuilder) requestManager
                        .load(deviceInfo != null ? deviceInfo.getImage() : null)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
                ((com.bumptech.glide.RequestBuilder) request.placeholder(ContextCompat.getDrawable(context, R.drawable.ic_device_place_holder)))
                        .into((AppCompatImageView) binding.ivDevice);
                // isEnable alone decides whether the connected icon is shown. Both branches set
                // visibility, so a recycled row does not keep the icon from an earlier device.
                if (bleDevice.isEnable()) {
                    ((AppCompatImageView) binding.ivConnected).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatImageView) binding.ivConnected).setVisibility(View.GONE);
                }
                View dimmedView;
                float alpha;
                // While the device is loading, a spinner shows and the image and title are dimmed
                // to 0.4 alpha. Otherwise both go back to 1.0, so a row that stops loading is
                // fully opaque again after rebinding.
                if (bleDevice.isLoading()) {
                    ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
                    dimmedView = (AppCompatImageView) binding.ivDevice;
                    alpha = 0.4F;
                } else {
                    ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
                    dimmedView = (AppCompatImageView) binding.ivDevice;
                    alpha = 1.0F;
                }
                dimmedView.setAlpha(alpha);
                ((AppCompatTextView) binding.tvLbItemTitle).setAlpha(alpha);
                // Selected rows get a primary_color card, white title and a visible check icon.
                // Unselected rows get a white card, dark title and no icon. Every bind sets all
                // three, so recycled views carry nothing over.
                if (bleDevice.isSelected()) {
                    ((MaterialCardView) binding.cardView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.primary_color));
                    ((AppCompatTextView) binding.tvLbItemTitle).setTextColor(ContextCompat.getColor(context, R.color.white));
                    ((ImageView) binding.imgSelectedIcon).setVisibility(View.VISIBLE);
                } else {
                    ((MaterialCardView) binding.cardView).setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                    ((AppCompatTextView) binding.tvLbItemTitle).setTextColor(ContextCompat.getColor(context, R.color.title_text_color_dark));
                    ((ImageView) binding.imgSelectedIcon).setVisibility(View.GONE);
                }
                ((MaterialCardView) binding.cardView).setOnClickListener(new ItemClickListener(this, position, bleDevice, 6));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        switch (this.kind) {
            case 0:
                gd.v_2.l("parent", recyclerView);
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_compatible_devices, recyclerView, false);
                // missingId is set to each ID just before that view is looked up, so when a lookup
                // gives null the exception names the first missing view. For example, if
                // bottomLine and cvDeviceImage are found but ivDevice is not, missingId is
                // R.id.ivDevice.
                int missingId = R.id.bottomLine;
                View bottomLine = x.g_2.t(inflate, R.id.bottomLine);
                if (bottomLine != null) {
                    missingId = R.id.cvDeviceImage;
                    CardView cardView = (CardView) x.g_2.t(inflate, R.id.cvDeviceImage);
                    if (cardView != null) {
                        missingId = R.id.ivDevice;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) x.g_2.t(inflate, R.id.ivDevice);
                        if (appCompatImageView != null) {
                            missingId = R.id.txtLblDeviceType;
                            TextView textView = (TextView) x.g_2.t(inflate, R.id.txtLblDeviceType);
                            if (textView != null) {
                                missingId = R.id.txtLblTitle;
                                TextView textView2 = (TextView) x.g_2.t(inflate, R.id.txtLblTitle);
                                if (textView2 != null) {
                                    // Values are only reached when all five lookups give non-null
                                    // views.
                                    return new LinearViewHolder(new FragmentBinding((LinearLayout) inflate, bottomLine, cardView, appCompatImageView, textView, textView2, 20));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            default:
                gd.v_2.l("parent", recyclerView);
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_training_program_device, recyclerView, false);
                MaterialCardView materialCardView = (MaterialCardView) inflate2;
                // missingViewId follows the same rule as missingId above, across the seven views
                // of the training program row.
                int missingViewId = R.id.flDisable;
                FrameLayout frameLayout = (FrameLayout) x.g_2.t(inflate2, R.id.flDisable);
                if (frameLayout != null) {
                    missingViewId = R.id.imgSelectedIcon;
                    ImageView imageView = (ImageView) x.g_2.t(inflate2, R.id.imgSelectedIcon);
                    if (imageView != null) {
                        missingViewId = R.id.ivConnected;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) x.g_2.t(inflate2, R.id.ivConnected);
                        if (appCompatImageView2 != null) {
                            missingViewId = R.id.ivDevice;
                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) x.g_2.t(inflate2, R.id.ivDevice);
                            if (appCompatImageView3 != null) {
                                missingViewId = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) x.g_2.t(inflate2, R.id.progressBar);
                                if (progressBar != null) {
                                    missingViewId = R.id.space;
                                    Space space = (Space) x.g_2.t(inflate2, R.id.space);
                                    if (space != null) {
                                        missingViewId = R.id.tvLbItemTitle;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) x.g_2.t(inflate2, R.id.tvLbItemTitle);
                                        if (appCompatTextView != null) {
                                            return new CardViewHolder(new ItemTrainingProgramDeviceBinding(materialCardView, materialCardView, frameLayout, imageView, appCompatImageView2, appCompatImageView3, progressBar, space, appCompatTextView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingViewId)));
        }
    }

    /**
     * Returns true when some item is selected and its service name, with "" used when DeviceInfo
     * or its service name is null, does not pass gd.v_2.c against "Heart". found holds the item
     * that ended the loop, or null once the iterator runs out, so an empty list or a list with no
     * such item gives false. Every element must be a BleDevice.
     */
    public final boolean hasSelectedNonHeartDevice() {
        Object found;
        Iterator iterator = this.items.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            BleDevice bleDevice = (BleDevice) found;
            boolean matches = false;
            // Unselected items are skipped without reading DeviceInfo.
            if (bleDevice.isSelected()) {
                DeviceInfo deviceInfo = bleDevice.getDeviceInfo();
                String serviceName;
                if (deviceInfo == null || (serviceName = deviceInfo.getServiceName()) == null) {
                    serviceName = "";
                }
                if (!gd.v_2.c(serviceName, "Heart")) {
                    matches = true;
                }
            }
            if (matches) {
                break;
            }
        }
        return found != null;
    }

    // Only one heart-rate device and one other device may be selected at a time.
    public final void toggleSelection(BleDevice bleDevice) {
        gd.v_2.l("bleDevice", bleDevice);
        boolean selected = bleDevice.isSelected();
        List items = this.items;
        // Deselection changes the element held in the list, which may be a different object from
        // the argument if only the address matches. When no address matches, nothing changes and
        // no row is notified.
        if (selected) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                if (gd.v_2.c(((BleDevice) items.get(index)).getDeviceAddressForAndroid(), bleDevice.getDeviceAddressForAndroid())) {
                    ((BleDevice) items.get(index)).setSelected(false);
                    notifyItemChanged(index);
                    return;
                }
            }
            return;
        }
        DeviceInfo deviceInfo = bleDevice.getDeviceInfo();
        String serviceName;
        if (deviceInfo == null || (serviceName = deviceInfo.getServiceName()) == null) {
            serviceName = "";
        }
        // Missing DeviceInfo or service name becomes "", so the "Heart" check decides the group in
        // every case.
        boolean isHeart = gd.v_2.c(serviceName, "Heart");
        // indexOf is taken before the loop. If the device is not in items, it is -1: items in the
        // same group are still deselected, but nothing new is selected.
        int indexOf = items.indexOf(bleDevice);
        Iterator iterator = items.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
                gd.v_2.R();
                throw null;
            }
            BleDevice other = (BleDevice) item;
            if (other.isSelected()) {
                DeviceInfo otherInfo = other.getDeviceInfo();
                String otherServiceName;
                if (otherInfo == null || (otherServiceName = otherInfo.getServiceName()) == null) {
                    otherServiceName = "";
                }
                // Deselects each selected item whose group matches the new device's group.
                // Example: A (heart, selected), B (other, selected), C (heart, unselected).
                // Toggling C deselects A, leaves B and selects C, so one device from each group
                // stays selected.
                if (isHeart == gd.v_2.c(otherServiceName, "Heart")) {
                    other.setSelected(false);
                    notifyItemChanged(index);
                }
            }
            index = next;
        }
        // Runs after the loop, so the group sweep cannot undo this selection even when the list
        // entry was among the items checked.
        if (indexOf > -1) {
            ((BleDevice) items.get(indexOf)).setSelected(true);
            notifyItemChanged(indexOf);
        }
    }
}

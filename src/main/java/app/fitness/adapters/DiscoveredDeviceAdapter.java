/*
 * Lists discovered Bluetooth devices as cards showing name, address and image, plus pairing and
 * compatibility states. Each card's click goes to ItemClickListener2 with kind 0. That listener
 * reads the device back from bluetoothDeviceList and calls the adapter's listener only for devices
 * not marked as incompatible. clearPairing resets the pairingInProgress flag and the pairing state
 * of every item, then notifies each row it changed.
 */
package app.fitness.adapters;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fentera.fitness.models.other.bluetooth.DiscoveredDevice;
import com.fentera.skandikafitness.R;
import camera.DevicePicker;
import app.startworkout.FragmentResultCallback;

import java.util.ArrayList;

public final class DiscoveredDeviceAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The same list object is stored as both bluetoothDeviceList and devices, so the two always
     * refer to one list.
     */
    public final ArrayList bluetoothDeviceList;
    /** bluetoothDeviceList under the name the add-device screen reads it by. */
    public final ArrayList devices;
    public final rd.p_2 listener;

    /**
     * Starts false. Within these adapters only clearPairing resets it.
     */
    public boolean pairingInProgress = false;

    public DiscoveredDeviceAdapter(Context context, ArrayList arrayList, FragmentResultCallback fragmentResultCallback) {
        gd.v_2.l("bluetoothDeviceList", arrayList);
        this.context = context;
        this.bluetoothDeviceList = arrayList;
        this.devices = arrayList;
        this.listener = fragmentResultCallback;
    }

    @Override
    public final int getItemCount() {
        return this.bluetoothDeviceList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DiscoveredDeviceViewHolder discoveredDeviceViewHolder = (DiscoveredDeviceViewHolder) viewHolder;
        Object item = this.bluetoothDeviceList.get(position);
        gd.v_2.k("get(...)", item);
        DiscoveredDevice discoveredDevice = (DiscoveredDevice) item;
        DevicePicker binding = discoveredDeviceViewHolder.binding;
        ((AppCompatTextView) binding.tvName).setText(discoveredDevice.getName());
        ((AppCompatTextView) binding.tvAddress).setText(discoveredDevice.getAddress());
        ((CardView) binding.cvDevice).setOnClickListener(new ItemClickListener2(position, 0, this));
        Context context = this.context;
        // All four colors are resolved on every bind, whichever branch uses them.
        int tintColor = ContextCompat.getColor(context, R.color.item_discovered_tint_color);
        int infoTextColor = ContextCompat.getColor(context, R.color.text_info_color);
        int primaryColor = ContextCompat.getColor(context, R.color.primary_color);
        int backgroundColor = ContextCompat.getColor(context, R.color.background_color);
        // A pairing device gets tinted text, a visible spinner tinted to match and a primary_color
        // card. Otherwise the text uses the info color, the spinner is hidden and both cards take
        // the tint color. Every view is set in both branches so that recycled rows are redrawn in
        // full.
        if (discoveredDevice.isPairing()) {
            ((AppCompatTextView) binding.tvName).setTextColor(tintColor);
            ((AppCompatTextView) binding.tvAddress).setTextColor(tintColor);
            ((ProgressBar) binding.progressBar).setVisibility(View.VISIBLE);
            ((ProgressBar) binding.progressBar).setIndeterminateTintList(ColorStateList.valueOf(tintColor));
            ((CardView) binding.cvDevice).setCardBackgroundColor(primaryColor);
            ((CardView) binding.cvDeviceImage).setCardBackgroundColor(backgroundColor);
        } else {
            ((AppCompatTextView) binding.tvName).setTextColor(infoTextColor);
            ((AppCompatTextView) binding.tvAddress).setTextColor(infoTextColor);
            ((ProgressBar) binding.progressBar).setVisibility(View.GONE);
            ((ProgressBar) binding.progressBar).setIndeterminateTintList(ColorStateList.valueOf(primaryColor));
            ((CardView) binding.cvDevice).setCardBackgroundColor(tintColor);
            ((CardView) binding.cvDeviceImage).setCardBackgroundColor(tintColor);
        }
        ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(discoveredDevice.getDeviceImage())
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_device_place_holder))).into((AppCompatImageView) binding.ivDevice);
        // A Boolean.TRUE result, checked with gd.v_2.c, makes the card half transparent and shows
        // the not-compatible label. The click handler uses the same check to withhold the
        // callback.
        if (gd.v_2.c(discoveredDevice.isNotCompatible(), Boolean.TRUE)) {
            ((CardView) binding.cvDevice).setAlpha(0.5f);
            ((AppCompatTextView) binding.tvNotCompatible).setVisibility(View.VISIBLE);
        } else {
            ((CardView) binding.cvDevice).setAlpha(1.0f);
            ((AppCompatTextView) binding.tvNotCompatible).setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        gd.v_2.l("parent", recyclerView);
        // Inflates with the adapter's stored Context rather than the parent's. The parent must be
        // a RecyclerView for the cast to work.
        LayoutInflater from = LayoutInflater.from(this.context);
        return new DiscoveredDeviceViewHolder(DevicePicker.inflate(from, (RecyclerView) recyclerView));
    }

    public final void clearPairing() {
        this.pairingInProgress = false;
        int index = 0;
        for (Object item : this.bluetoothDeviceList) {
            int next = index + 1;
            if (index < 0) {
                gd.v_2.R();
                throw null;
            }
            DiscoveredDevice discoveredDevice = (DiscoveredDevice) item;
            // Only rows that were pairing are notified, so unchanged rows are not rebound.
            if (discoveredDevice.isPairing()) {
                discoveredDevice.setPairing(false);
                notifyItemChanged(index);
            }
            index = next;
        }
    }
}

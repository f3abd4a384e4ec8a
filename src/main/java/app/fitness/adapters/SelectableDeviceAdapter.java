/*
 * Binds DeviceListAdapter2 device rows in a selectable form. It hides each row's more icon, draws
 * the card border in border_color, runs the base row binding, and then hides the distance label.
 */
package app.fitness.adapters;

import android.view.View;
import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.fentera.skandikafitness.R;
import app.ui.BleDeviceActionHandler;
import databinding.ItemStatsBinding;

import java.util.ArrayList;

public final class SelectableDeviceAdapter extends DeviceListAdapter2 {
    public SelectableDeviceAdapter(Context context, ArrayList arrayList, BleDeviceActionHandler bleDeviceActionHandler) {
        super(context, arrayList, bleDeviceActionHandler);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every bind goes through bindDeviceItem, so the holder must be a ConstraintViewHolder.
        bindDeviceItem((ConstraintViewHolder) viewHolder, position);
    }

    @Override
    public final void bindDeviceItem(ConstraintViewHolder constraintViewHolder, int position) {
        ItemStatsBinding itemStatsBinding = constraintViewHolder.binding;
        ((AppCompatImageView) itemStatsBinding.ivMore).setVisibility(View.GONE);
        ((MaterialCardView) itemStatsBinding.clParent).setStrokeColor(context.getColor(R.color.border_color));
        // The distance label is hidden after the base bind, so it ends up hidden whatever that
        // call does to it.
        super.bindDeviceItem(constraintViewHolder, position);
        ((AppCompatTextView) itemStatsBinding.txtLblTrainingDistance).setVisibility(View.GONE);
    }
}

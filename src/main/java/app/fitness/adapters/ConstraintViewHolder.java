/*
 * Holds an ItemStatsBinding whose ConstraintLayout root is used as the item view, for adapters
 * that bind stats rows.
 */
package app.fitness.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemStatsBinding;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemStatsBinding binding;

    public ConstraintViewHolder(ItemStatsBinding itemStatsBinding) {
        super((ConstraintLayout) itemStatsBinding.root);
        this.binding = itemStatsBinding;
    }
}

/*
 * Holds the binding of one category card so that CategoryAdapter can reach its card and label
 * views on each bind.
 */
package app.fitness.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import layouts.ItemCompatibleDeviceCategoryBinding;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final ItemCompatibleDeviceCategoryBinding binding;

    public CategoryViewHolder(ItemCompatibleDeviceCategoryBinding itemCompatibleDeviceCategoryBinding) {
        super((MaterialCardView) itemCompatibleDeviceCategoryBinding.root);
        this.binding = itemCompatibleDeviceCategoryBinding;
    }
}

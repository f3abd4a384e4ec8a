/*
 * Row holder that keeps an ItemTrainingProgramDeviceBinding and gives its root, which must be a
 * MaterialCardView, to the superclass constructor.
 */
package app.fitness.adapters;

import androidx.recyclerview.widget.j1_2;

import databinding.ItemTrainingProgramDeviceBinding;
import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder
        extends j1_2 {
    public final ItemTrainingProgramDeviceBinding binding;

    public CardViewHolder(ItemTrainingProgramDeviceBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}

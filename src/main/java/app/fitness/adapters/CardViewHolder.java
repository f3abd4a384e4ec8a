package app.fitness.adapters;

import androidx.recyclerview.widget.j1_2;

import app.cards.CardItemBinding;
import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder
        extends j1_2 {
    public final CardItemBinding binding;

    public CardViewHolder(CardItemBinding binding) {
        // binding.root must be a MaterialCardView and becomes the item view.
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}

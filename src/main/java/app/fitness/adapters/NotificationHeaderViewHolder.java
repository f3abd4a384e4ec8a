/*
 * Row holder for a notification section header; it keeps the header binding so the adapter can set
 * the title and the mark-all-read label.
 */
package app.fitness.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.j1_2;

import bindings.HeaderBinding;

public final class NotificationHeaderViewHolder extends j1_2 {
    public final HeaderBinding binding;

    public NotificationHeaderViewHolder(HeaderBinding headerBinding) {
        super((ConstraintLayout) headerBinding.root);
        this.binding = headerBinding;
    }
}

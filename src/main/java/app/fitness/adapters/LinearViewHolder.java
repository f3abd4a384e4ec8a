/*
 * Row holder that keeps a FragmentBinding and gives its rootLayout, which must be a LinearLayout,
 * to the superclass constructor.
 */
package app.fitness.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.j1_2;

import app.crashlytics.events.FragmentBinding;

public final class LinearViewHolder
        extends j1_2 {
    public final FragmentBinding binding;

    public LinearViewHolder(FragmentBinding binding) {
        super((LinearLayout) binding.rootLayout);
        this.binding = binding;
    }
}

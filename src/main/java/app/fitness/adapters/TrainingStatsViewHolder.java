/*
 * Takes the duration, distance, kcal and title labels and the clParent container from an
 * ItemStatsBinding once, when the holder is built, and keeps them in fields. Binding code can then
 * reach them directly, with the binding's ConstraintLayout root as the item view.
 */
package app.fitness.adapters;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import databinding.ItemStatsBinding;

public final class TrainingStatsViewHolder extends androidx.recyclerview.widget.j1_2 {
    public final ConstraintLayout container;
    public final TextView distanceView;
    public final TextView durationView;
    public final TextView kcalView;
    public final TextView titleView;

    public TrainingStatsViewHolder(ItemStatsBinding itemStatsBinding) {
        super((ConstraintLayout) itemStatsBinding.root);
        TextView textView = (TextView) itemStatsBinding.txtLblTrainingDuration;
        gd.v_2.k("txtLblTrainingDuration", textView);
        this.durationView = textView;
        TextView textView2 = (TextView) itemStatsBinding.txtLblTrainingDistance;
        gd.v_2.k("txtLblTrainingDistance", textView2);
        this.distanceView = textView2;
        TextView textView3 = (TextView) itemStatsBinding.txtLblKcal;
        gd.v_2.k("txtLblKcal", textView3);
        this.kcalView = textView3;
        TextView textView4 = (TextView) itemStatsBinding.txtLblTitle;
        gd.v_2.k("txtLblTitle", textView4);
        this.titleView = textView4;
        ConstraintLayout constraintLayout = (ConstraintLayout) itemStatsBinding.clParent;
        gd.v_2.k("clParent", constraintLayout);
        this.container = constraintLayout;
    }
}

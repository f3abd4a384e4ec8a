/*
 * Binds a list of bars as a vertical bar chart in a RecyclerView, with each bar's height set as
 * its current value's percentage of one shared scale. The constructor and addItem keep maxValue at
 * the largest max(required, current) + 10 over all bars. g reads that scale to split each row
 * between empty space and bar, and colours the bar by whether the current value reaches the
 * required one. addItem also reports the whole list to the listener after each append.
 */
package app.fitness.adapters;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import app.util.MessageUtils;
import app.dashboard.TrainingProgramCallback;
import app.layouts.MergedLayoutBinding;
import com.fentera.fitness.ui.dashboard.browse.zenrarex.opengoaltraining.TrainingProgramActivity;
import com.fentera.skandikafitness.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BarChartAdapter
        extends j0_2 {
    public final Context context;
    public final List items;
    public final rd.l_2 listener;
    /**
     * Shared scale for all bars; it stays 0 for an empty list. Example: bars (required 50, current
     * 30) and (required 40, current 70) give max(60, 80) = 80.
     */
    public int maxValue;

    public BarChartAdapter(TrainingProgramActivity trainingProgramActivity, ArrayList arrayList, TrainingProgramCallback trainingProgramCallback) {
        gd.v_2.l("context", trainingProgramActivity);
        gd.v_2.l("list", arrayList);
        this.context = trainingProgramActivity;
        this.items = arrayList;
        this.listener = trainingProgramCallback;
        // Scale is the largest value of any bar plus some headroom
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SingleBar singleBar = (SingleBar) it.next();
            int max = Math.max(singleBar.requiredValue, singleBar.currentValue) + 10;
            if (max > this.maxValue) {
                this.maxValue = max;
            }
        }
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(j1_2 holder, int position) {
        SingleBarViewHolder singleBarViewHolder = (SingleBarViewHolder) holder;
        SingleBar singleBar = (SingleBar) this.items.get(position);
        // Integer division truncates: with maxValue 80, current 70 gives 7000 / 80 = 87 for the
        // bar and 13 for the space, and current 30 gives 37 and 63. Because maxValue is at least
        // current + 10, the bar share stays below 100.
        int scaledValue = singleBar.currentValue * 100;
        int max = this.maxValue;
        int barPercent = scaledValue / max;
        int spacePercent = 100 - barPercent;
        int barWeight = ((Number) barPercent).intValue();
        int spaceWeight = ((Number) spacePercent).intValue();
        int spaceId = singleBarViewHolder.space.getId();
        AppCompatImageView appCompatImageView = singleBarViewHolder.imageView;
        int imageId = appCompatImageView.getId();
        int requiredValue = singleBar.requiredValue;
        int currentValue = singleBar.currentValue;
        // A bar short of its required value gets the red tint, otherwise the primary colour; one
        // branch always runs, so a recycled holder never keeps its previous tint.
        if (currentValue < requiredValue) {
            Context context = this.context;
            ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red_bar_color));
            k1.f_2.c(appCompatImageView, tint);
        } else {
            Context context2 = this.context;
            ColorStateList tint2 = ColorStateList.valueOf(ContextCompat.getColor(context2, R.color.primary_color));
            k1.f_2.c(appCompatImageView, tint2);
        }
        // Split the bar height between the empty space and the bar image
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        ConstraintLayout constraintLayout = singleBarViewHolder.layout;
        // Cloning copies the layout's current constraints, so only the two vertical weights
        // change.
        constraintSet.clone(constraintLayout);
        constraintSet.setVerticalWeight(spaceId, spaceWeight);
        constraintSet.setVerticalWeight(imageId, barWeight);
        androidx.transition.Transition transition = new androidx.transition.AutoTransition();
        transition.setDuration(1000L);
        // The delayed transition must begin before applyTo so the weight change animates over 1000
        // ms instead of jumping.
        androidx.transition.TransitionManager.beginDelayedTransition(constraintLayout, transition);
        constraintSet.applyTo(constraintLayout);
        constraintLayout.setConstraintSet(null);
        constraintLayout.requestLayout();
        singleBarViewHolder.textView.setText(String.valueOf(currentValue));
    }

    @Override
    public final j1_2 h(RecyclerView recyclerView, int viewType) {
        gd.v_2.l("parent", recyclerView);
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_single_vertical_bar, recyclerView, false);
        // missingId is moved forward before each lookup, so the exception below names the first
        // view the inflated item lacks.
        int missingId = R.id.imgSingleBar;
        AppCompatImageView appCompatImageView = (AppCompatImageView) MessageUtils.t(viewInflate, R.id.imgSingleBar);
        if (appCompatImageView != null) {
            missingId = R.id.space;
            Space space = (Space) MessageUtils.t(viewInflate, R.id.space);
            if (space != null) {
                missingId = R.id.txtLblText;
                TextView textView = (TextView) MessageUtils.t(viewInflate, missingId);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    MergedLayoutBinding binding = new MergedLayoutBinding(constraintLayout, constraintLayout, appCompatImageView, space, textView, 15);
                    return new SingleBarViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public final void addItem(SingleBar singleBar) {
        // Same headroom rule as the constructor, so a bar added later is scaled exactly like the
        // first ones.
        int max = Math.max(singleBar.requiredValue, singleBar.currentValue) + 10;
        List list = this.items;
        list.add(singleBar);
        if (max > this.maxValue) {
            // The scale changed, so every bar has to be redrawn
            this.maxValue = max;
            d();
        } else {
            a.d(list.size() - 1, 1);
        }
        // The listener receives the full list, not just the new bar, after every append.
        this.listener.h(list);
    }
}

/*
 * Shows training sessions as cards in a RecyclerView, one per TrainingAdapterItem in items. h
 * inflates item_training_program_layout, checks that every required child view exists and wraps
 * the views in a TrainingProgramViewHolder2. g then fills that holder from the item at its
 * position, loading the program image with Glide and setting the text fields. The progress views
 * and resume button are hidden on each bind, and each card's click goes through a ClickDispatcher
 * built with this adapter and the bound item.
 */
package app.fitness.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.camera.extensions.internal.sessionprocessor.c_2;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.j1_2;

import app.util.MessageUtils;
import app.databinding.ItemTrainingProgramLayoutBinding;
import app.listeners.ClickDispatcher;
import app.training.TrainingItemCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.divider.MaterialDivider;
import com.fentera.fitness.models.other.TrainingAdapterItem;
import com.fentera.skandikafitness.R;

import java.util.ArrayList;
import java.util.List;

/**
 * a, g and h are the count, bind and create steps; the adapter keeps no per-row state beyond
 * items, so everything a row shows comes from its TrainingAdapterItem at bind time.
 */
public final class TrainingProgramAdapter2
        extends j0_2 {
    public final Context context;
    /**
     * Starts empty and this class never adds to it; its size is the row count a() reports, and g
     * indexes it by position.
     */
    public final List items = new ArrayList();
    /**
     * Stored from the callback; g passes this adapter, not the listener, to each ClickDispatcher.
     */
    public final rd.l_2 listener;

    public TrainingProgramAdapter2(Context context, TrainingItemCallback callback) {
        this.context = context;
        this.listener = callback;
    }

    /**
     * Row count is read straight from items, with no extra header or footer rows.
     */
    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(j1_2 holder, int position) {
        // The cast relies on h creating every holder; a holder of another type would throw
        // ClassCastException.
        TrainingProgramViewHolder2 trainingProgramViewHolder2 = (TrainingProgramViewHolder2) holder;
        TrainingAdapterItem trainingAdapterItem = (TrainingAdapterItem) this.items.get(position);
        // These views are hidden on every bind so a recycled holder never shows them.
        trainingProgramViewHolder2.progressBar.setVisibility(View.GONE);
        trainingProgramViewHolder2.progressStartText.setVisibility(View.GONE);
        trainingProgramViewHolder2.progressEndText.setVisibility(View.GONE);
        trainingProgramViewHolder2.resumeButton.setVisibility(View.GONE);
        Context context = this.context;
        // Both override dimensions read the same _66sdp dimen, so the requested size is square;
        // the c_2.h placeholder shows while loading, the two transformations are wrapped in one
        // n3.j_2, and an ImageLoadListener holding this holder is attached before the load lands
        // in programImage.
        Glide.with(context).load(trainingAdapterItem.getImage()).override(context.getResources().getDimensionPixelSize(R.dimen._66sdp), context.getResources().getDimensionPixelSize(R.dimen._66sdp)).placeholder(c_2.h(context)).transform(new n3.j_2(new com.bumptech.glide.load.Transformation[]{new w3.v_2(), new w3.y_2()})).listener((RequestListener) new ImageLoadListener(2, trainingProgramViewHolder2)).into(trainingProgramViewHolder2.programImage);
        // Each text field takes its item getter's value as-is; no formatting happens here.
        trainingProgramViewHolder2.deviceTypeText.setText(trainingAdapterItem.getDeviceType());
        trainingProgramViewHolder2.titleText.setText(trainingAdapterItem.getProgramName());
        trainingProgramViewHolder2.timeText.setText(trainingAdapterItem.getTrainingTime());
        trainingProgramViewHolder2.trainingDateText.setText(trainingAdapterItem.getTrainingDate());
        trainingProgramViewHolder2.distanceText.setText(trainingAdapterItem.getTotalDistance());
        // getAvgCalories fills the kcal field and getTotalDistance the distance field; keep these
        // pairings in step with the layout.
        trainingProgramViewHolder2.kcalText.setText(trainingAdapterItem.getAvgCalories());
        trainingProgramViewHolder2.durationText.setText(trainingAdapterItem.getTrainingDuration());
        // Setting a new ClickDispatcher on every bind means a recycled card's listener always
        // holds the item it currently shows, not the one it was created for.
        trainingProgramViewHolder2.cardView.setOnClickListener(new ClickDispatcher(this, 4, trainingAdapterItem));
    }

    /**
     * viewType is ignored; every row uses the same layout and holder type.
     */
    @Override
    public final j1_2 h(RecyclerView recyclerView, int viewType) {
        gd.v_2.l("parent", recyclerView);
        // The item is inflated without attaching to the parent, which RecyclerView does itself
        // later.
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_training_program_layout, recyclerView, false);
        // missingId is set to each ID just before that ID is looked up, so when any lookup returns
        // null the nested checks fall through to the throw with the first missing view's resource
        // name.
        int missingId = R.id.bar1;
        // bar1, centerLine, horizontalDivider and the four icons imgCalender, imgClock,
        // imgDistance and imgKcal are only checked for presence; none of them reaches the binding.
        if (MessageUtils.t(viewInflate, R.id.bar1) != null) {
            missingId = R.id.btnResumeTraining;
            CircularProgressButton circularProgressButton = (CircularProgressButton) MessageUtils.t(viewInflate, R.id.btnResumeTraining);
            if (circularProgressButton != null) {
                // The inflated root itself is the card, so the layout's root element must be a
                // CardView or this cast throws.
                CardView cardView = (CardView) viewInflate;
                missingId = R.id.centerLine;
                if (MessageUtils.t(viewInflate, R.id.centerLine) != null) {
                    missingId = R.id.horizontalDivider;
                    if (((MaterialDivider) MessageUtils.t(viewInflate, R.id.horizontalDivider)) != null) {
                        missingId = R.id.imgCalender;
                        if (((ImageView) MessageUtils.t(viewInflate, R.id.imgCalender)) != null) {
                            missingId = R.id.imgClock;
                            if (((ImageView) MessageUtils.t(viewInflate, R.id.imgClock)) != null) {
                                missingId = R.id.imgDistance;
                                if (((ImageView) MessageUtils.t(viewInflate, R.id.imgDistance)) != null) {
                                    missingId = R.id.imgKcal;
                                    if (((ImageView) MessageUtils.t(viewInflate, R.id.imgKcal)) != null) {
                                        missingId = R.id.imgTrainingProgram;
                                        // imgTrainingProgram becomes programImage, the Glide
                                        // target in g.
                                        ImageView imageView = (ImageView) MessageUtils.t(viewInflate, R.id.imgTrainingProgram);
                                        if (imageView != null) {
                                            missingId = R.id.trainingProgramProgress;
                                            // trainingProgramProgress, txtLblProgressStart,
                                            // txtLblProgressEnd and btnResumeTraining are required
                                            // here even though g hides all four on every bind.
                                            ProgressBar progressBar = (ProgressBar) MessageUtils.t(viewInflate, R.id.trainingProgramProgress);
                                            if (progressBar != null) {
                                                missingId = R.id.txtLblDeviceType;
                                                TextView textView = (TextView) MessageUtils.t(viewInflate, R.id.txtLblDeviceType);
                                                if (textView != null) {
                                                    missingId = R.id.txtLblKcal;
                                                    TextView textView2 = (TextView) MessageUtils.t(viewInflate, R.id.txtLblKcal);
                                                    if (textView2 != null) {
                                                        missingId = R.id.txtLblProgressEnd;
                                                        TextView textView3 = (TextView) MessageUtils.t(viewInflate, R.id.txtLblProgressEnd);
                                                        if (textView3 != null) {
                                                            missingId = R.id.txtLblProgressStart;
                                                            TextView textView4 = (TextView) MessageUtils.t(viewInflate, R.id.txtLblProgressStart);
                                                            if (textView4 != null) {
                                                                missingId = R.id.txtLblTrainingDate;
                                                                TextView textView5 = (TextView) MessageUtils.t(viewInflate, R.id.txtLblTrainingDate);
                                                                if (textView5 != null) {
                                                                    missingId = R.id.txtLblTrainingDistance;
                                                                    TextView textView6 = (TextView) MessageUtils.t(viewInflate, R.id.txtLblTrainingDistance);
                                                                    if (textView6 != null) {
                                                                        missingId = R.id.txtLblTrainingDuration;
                                                                        TextView textView7 = (TextView) MessageUtils.t(viewInflate, R.id.txtLblTrainingDuration);
                                                                        if (textView7 != null) {
                                                                            missingId = R.id.txtLblTrainingProgramTitle;
                                                                            TextView textView8 = (TextView) MessageUtils.t(viewInflate, R.id.txtLblTrainingProgramTitle);
                                                                            if (textView8 != null) {
                                                                                missingId = R.id.txtLblTrainingTime;
                                                                                TextView textView9 = (TextView) MessageUtils.t(viewInflate, R.id.txtLblTrainingTime);
                                                                                if (textView9 != null) {
                                                                                    // The root CardView is passed in two argument
                                                                                    // positions; the other arguments are the views found
                                                                                    // above.
                                                                                    ItemTrainingProgramLayoutBinding binding = new ItemTrainingProgramLayoutBinding(cardView, circularProgressButton, cardView, imageView, progressBar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                                                                    return new TrainingProgramViewHolder2(binding);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved ID into its
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}

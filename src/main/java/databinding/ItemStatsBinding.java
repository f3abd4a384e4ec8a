package databinding;

import android.view.View;

/**
 * The shape two row bindings share (the minifier merged them into one class): the device row
 * (app.binding.DeviceItemBinding) and the favourite program row (app.bindings.FavoriteProgramBinding).
 * Each names its own views; here they sit under the favourite row's names, so the field types are
 * plain View and readers cast to the view the row they hold has:
 * clParent is the row's click target, ivMore its more icon (the favourite row's arrow), and
 * txtLblTitle / txtLblKcal / txtLblTrainingDistance / txtLblTrainingDuration its four texts (the
 * device row's title, address, offline label and more-area).
 */
public class ItemStatsBinding {
    public final View root;
    public final View clParent;
    public final View ivMore;
    public final View txtLblTitle;
    public final View txtLblKcal;
    public final View txtLblTrainingDistance;
    public final View txtLblTrainingDuration;

    public ItemStatsBinding(View root, View clParent, View ivMore, View txtLblTitle, View txtLblKcal,
            View txtLblTrainingDistance, View txtLblTrainingDuration) {
        this.root = root;
        this.clParent = clParent;
        this.ivMore = ivMore;
        this.txtLblTitle = txtLblTitle;
        this.txtLblKcal = txtLblKcal;
        this.txtLblTrainingDistance = txtLblTrainingDistance;
        this.txtLblTrainingDuration = txtLblTrainingDuration;
    }
}

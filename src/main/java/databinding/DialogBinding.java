package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fentera.skandikafitness.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding holder named by more than one screen; variant tells which layout filled it. Variant 4 is
 * dialog_gender_selection (GenderSelectionDialog): a card, an icon and a label per gender, and the
 * close icon; the title is checked by the dialog but not kept. camera.DevicePicker also names this
 * class for its list popup (a static inflate, container and list): popup_language_list.
 */
public final class DialogBinding {
    public final int variant;
    @NonNull
    public final ViewGroup root;
    @NonNull
    public final MaterialCardView cardFemale;
    @NonNull
    public final MaterialCardView cardMale;
    @NonNull
    public final MaterialCardView cardOther;
    @NonNull
    public final ImageView imgIconFemale;
    @NonNull
    public final ImageView imgIconMale;
    @NonNull
    public final ImageView imgIconOther;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final TextView txtLblFemale;
    @NonNull
    public final TextView txtLblMale;
    @NonNull
    public final TextView txtLblOther;
    /** The language popup (popup_language_list): its frame, the popup's content. */
    public final FrameLayout container;
    /** The language popup's list. */
    public final ListView list;

    /** Variant 4, dialog_gender_selection: the views in the ids' alphabetical order. */
    public DialogBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView cardFemale,
            @NonNull MaterialCardView cardMale, @NonNull MaterialCardView cardOther, @NonNull ImageView imgIconFemale,
            @NonNull ImageView imgIconMale, @NonNull ImageView imgIconOther, @NonNull AppCompatImageView ivClose,
            @NonNull TextView txtLblFemale, @NonNull TextView txtLblMale, @NonNull TextView txtLblOther,
            @NonNull AppCompatTextView txtLblTitle, int variant) {
        this.variant = variant;
        this.root = root;
        this.cardFemale = cardFemale;
        this.cardMale = cardMale;
        this.cardOther = cardOther;
        this.imgIconFemale = imgIconFemale;
        this.imgIconMale = imgIconMale;
        this.imgIconOther = imgIconOther;
        this.ivClose = ivClose;
        this.txtLblFemale = txtLblFemale;
        this.txtLblMale = txtLblMale;
        this.txtLblOther = txtLblOther;
        this.container = null;
        this.list = null;
    }

    /** popup_language_list (camera.DevicePicker's language popup); the gender views stay null. */
    public DialogBinding(FrameLayout container, ListView list) {
        this.variant = 12;
        this.root = container;
        this.container = container;
        this.list = list;
        this.cardFemale = null;
        this.cardMale = null;
        this.cardOther = null;
        this.imgIconFemale = null;
        this.imgIconMale = null;
        this.imgIconOther = null;
        this.ivClose = null;
        this.txtLblFemale = null;
        this.txtLblMale = null;
        this.txtLblOther = null;
    }

    /** Inflates popup_language_list without attaching it: the popup window holds the frame. */
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        FrameLayout container = (FrameLayout) inflater.inflate(R.layout.popup_language_list, parent, false);
        return new DialogBinding(container, container.findViewById(R.id.list));
    }

    @NonNull
    public ViewGroup getRoot() {
        return root;
    }
}

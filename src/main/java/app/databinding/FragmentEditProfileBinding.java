/*
 * Holds the edit-profile screen's views. These are the name, height and weight fields with their
 * validation texts and unit labels, plus the birthdate row, gender card, age-range list, profile
 * image with its chooser, both unit switches and the update button. inflate builds the layout, and
 * bind looks up twenty-nine children in alphabetical id order, throwing a NullPointerException
 * naming the first one absent. The constructor stores each view under its id name and fills the
 * alias fields from the same references. One view can therefore sit behind up to four fields, and
 * text, visibility or listeners set through any of them change that single view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fentera.fitness.utils.NoSpaceEdittext;
import com.fentera.skandikafitness.R;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding for fragment_edit_profile. Besides the fields named after their ids, the edit-profile
 * helpers read some views under other names; those are the same objects (see the alias fields).
 */
public final class FragmentEditProfileBinding implements ViewBinding {
    /**
     * This is public as well as returned by getRoot; both are the ConstraintLayout that bind cast.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout btnChooseImage;

    @NonNull
    public final CircularProgressButton btnUpdateProfile;

    @NonNull
    public final MaterialCardView cardGenderSelection;

    @NonNull
    public final ConstraintLayout clBirthdate;

    @NonNull
    public final ConstraintLayout clInnerCard;

    @NonNull
    public final ConstraintLayout containerProfile;

    @NonNull
    public final NoSpaceEdittext edFirstName;

    @NonNull
    public final NoSpaceEdittext edHeight;

    @NonNull
    public final NoSpaceEdittext edLastName;

    @NonNull
    public final NoSpaceEdittext edWeight;

    @NonNull
    public final FrameLayout flMoveAble;

    @NonNull
    public final FrameLayout flMoveAble2;

    @NonNull
    public final ImageView imgInfoIcon;

    @NonNull
    public final ShapeableImageView imgUserProfile;

    @NonNull
    public final RecyclerView rvAgeRanges;

    @NonNull
    public final TextView txtLblBirthDateValue;

    @NonNull
    public final TextView txtLblEmail;

    @NonNull
    public final TextView txtLblFirstNameValidation;

    @NonNull
    public final TextView txtLblGender;

    @NonNull
    public final TextView txtLblGuest;

    @NonNull
    public final TextView txtLblHeightValidation;

    @NonNull
    public final TextView txtLblLastNameValidation;

    @NonNull
    public final TextView txtLblUnitHeight;

    @NonNull
    public final TextView txtLblUnitWeight;

    @NonNull
    public final TextView txtLblWeightValidation;

    @NonNull
    public final AppCompatTextView txtUnitLeft;

    @NonNull
    public final AppCompatTextView txtUnitLeft2;

    @NonNull
    public final AppCompatTextView txtUnitRight;

    @NonNull
    public final AppCompatTextView txtUnitRight2;

    /** The profile picture container the guest label is laid out beside. */
    @NonNull
    public final ConstraintLayout centerView;

    /**
     * The same button as btnUpdateProfile.
     */
    @NonNull
    public final CircularProgressButton btnPrimary;

    /**
     * firstName and lastName refer to edFirstName and edLastName.
     */
    @NonNull
    public final NoSpaceEdittext firstName;

    @NonNull
    public final NoSpaceEdittext lastName;

    /**
     * height and weight refer to edHeight and edWeight, so text typed in the field is read the
     * same through either name.
     */
    @NonNull
    public final NoSpaceEdittext height;

    @NonNull
    public final NoSpaceEdittext weight;

    /**
     * txtBirthDate, birthdateText and birthDate are three more names for txtLblBirthDateValue,
     * giving that TextView four fields. Setting text through any of them replaces what all of them
     * show.
     */
    @NonNull
    public final TextView txtBirthDate;

    @NonNull
    public final TextView birthdateText;

    @NonNull
    public final TextView birthDate;

    /**
     * The same RecyclerView as rvAgeRanges.
     */
    @NonNull
    public final RecyclerView ageRangeList;

    /**
     * tvFirstNameError through tvWeightError refer to the four txtLbl…Validation views, one per
     * input field.
     */
    @NonNull
    public final TextView tvFirstNameError;

    @NonNull
    public final TextView tvLastNameError;

    @NonNull
    public final TextView tvHeightError;

    @NonNull
    public final TextView tvWeightError;

    /**
     * tvHeightUnit and tvWeightUnit refer to txtLblUnitHeight and txtLblUnitWeight.
     */
    @NonNull
    public final TextView tvHeightUnit;

    @NonNull
    public final TextView tvWeightUnit;

    /** Weight unit switch: kg on the left, lb on the right. */
    @NonNull
    public final AppCompatTextView tvKg;

    /**
     * Refers to txtUnitRight.
     */
    @NonNull
    public final AppCompatTextView tvLb;

    /** Height unit switch: cm on the left, ft on the right. */
    @NonNull
    public final AppCompatTextView tvCm;

    /**
     * Refers to txtUnitRight2. The height switch uses the unit ids ending in 2, and the weight
     * switch uses those without the suffix.
     */
    @NonNull
    public final AppCompatTextView tvFt;

    /**
     * Takes the 29 views in alphabetical id order and fills every alias field from them. These
     * final fields are set nowhere else, so an alias and its id field always hold the same view.
     */
    public FragmentEditProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout btnChooseImage,
            @NonNull CircularProgressButton btnUpdateProfile,
            @NonNull MaterialCardView cardGenderSelection,
            @NonNull ConstraintLayout clBirthdate,
            @NonNull ConstraintLayout clInnerCard,
            @NonNull ConstraintLayout containerProfile,
            @NonNull NoSpaceEdittext edFirstName,
            @NonNull NoSpaceEdittext edHeight,
            @NonNull NoSpaceEdittext edLastName,
            @NonNull NoSpaceEdittext edWeight,
            @NonNull FrameLayout flMoveAble,
            @NonNull FrameLayout flMoveAble2,
            @NonNull ImageView imgInfoIcon,
            @NonNull ShapeableImageView imgUserProfile,
            @NonNull RecyclerView rvAgeRanges,
            @NonNull TextView txtLblBirthDateValue,
            @NonNull TextView txtLblEmail,
            @NonNull TextView txtLblFirstNameValidation,
            @NonNull TextView txtLblGender,
            @NonNull TextView txtLblGuest,
            @NonNull TextView txtLblHeightValidation,
            @NonNull TextView txtLblLastNameValidation,
            @NonNull TextView txtLblUnitHeight,
            @NonNull TextView txtLblUnitWeight,
            @NonNull TextView txtLblWeightValidation,
            @NonNull AppCompatTextView txtUnitLeft,
            @NonNull AppCompatTextView txtUnitLeft2,
            @NonNull AppCompatTextView txtUnitRight,
            @NonNull AppCompatTextView txtUnitRight2) {
        this.rootView = rootView;
        this.btnChooseImage = btnChooseImage;
        this.btnUpdateProfile = btnUpdateProfile;
        this.cardGenderSelection = cardGenderSelection;
        this.clBirthdate = clBirthdate;
        this.clInnerCard = clInnerCard;
        this.containerProfile = containerProfile;
        this.edFirstName = edFirstName;
        this.edHeight = edHeight;
        this.edLastName = edLastName;
        this.edWeight = edWeight;
        this.flMoveAble = flMoveAble;
        this.flMoveAble2 = flMoveAble2;
        this.imgInfoIcon = imgInfoIcon;
        this.imgUserProfile = imgUserProfile;
        this.rvAgeRanges = rvAgeRanges;
        this.txtLblBirthDateValue = txtLblBirthDateValue;
        this.txtLblEmail = txtLblEmail;
        this.txtLblFirstNameValidation = txtLblFirstNameValidation;
        this.txtLblGender = txtLblGender;
        this.txtLblGuest = txtLblGuest;
        this.txtLblHeightValidation = txtLblHeightValidation;
        this.txtLblLastNameValidation = txtLblLastNameValidation;
        this.txtLblUnitHeight = txtLblUnitHeight;
        this.txtLblUnitWeight = txtLblUnitWeight;
        this.txtLblWeightValidation = txtLblWeightValidation;
        this.txtUnitLeft = txtUnitLeft;
        this.txtUnitLeft2 = txtUnitLeft2;
        this.txtUnitRight = txtUnitRight;
        this.txtUnitRight2 = txtUnitRight2;
        // The aliases start here; each one copies a reference already stored above, so no extra
        // lookup is done.
        this.centerView = containerProfile;
        this.btnPrimary = btnUpdateProfile;
        this.firstName = edFirstName;
        this.lastName = edLastName;
        this.height = edHeight;
        this.weight = edWeight;
        // All three birthdate aliases take the same txtLblBirthDateValue reference.
        this.txtBirthDate = txtLblBirthDateValue;
        this.birthdateText = txtLblBirthDateValue;
        this.birthDate = txtLblBirthDateValue;
        this.ageRangeList = rvAgeRanges;
        this.tvFirstNameError = txtLblFirstNameValidation;
        this.tvLastNameError = txtLblLastNameValidation;
        this.tvHeightError = txtLblHeightValidation;
        this.tvWeightError = txtLblWeightValidation;
        this.tvHeightUnit = txtLblUnitHeight;
        this.tvWeightUnit = txtLblUnitWeight;
        // Weight units come from the unsuffixed ids and height units from the ids ending in 2.
        // Swapping these pairs would make tvKg point at the cm label.
        this.tvKg = txtUnitLeft;
        this.tvLb = txtUnitRight;
        this.tvCm = txtUnitLeft2;
        this.tvFt = txtUnitRight2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does, so with attachToParent true the parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every bound view; a missing one throws with its resource name, as generated
     * view bindings do.
     */
    @NonNull
    public static FragmentEditProfileBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw after the labelled block can name the
        // missing view.
        int id;
        missingId: {
            // Lookups follow constructor order and stop at the first miss. For example, a layout
            // lacking both edHeight and txtUnitRight2 throws naming edHeight.
            id = R.id.btnChooseImage;
            FrameLayout btnChooseImage = ViewBindings.findChildViewById(rootView, id);
            if (btnChooseImage == null) {
                break missingId;
            }

            id = R.id.btnUpdateProfile;
            CircularProgressButton btnUpdateProfile = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateProfile == null) {
                break missingId;
            }

            id = R.id.cardGenderSelection;
            MaterialCardView cardGenderSelection = ViewBindings.findChildViewById(rootView, id);
            if (cardGenderSelection == null) {
                break missingId;
            }

            id = R.id.clBirthdate;
            ConstraintLayout clBirthdate = ViewBindings.findChildViewById(rootView, id);
            if (clBirthdate == null) {
                break missingId;
            }

            id = R.id.clInnerCard;
            ConstraintLayout clInnerCard = ViewBindings.findChildViewById(rootView, id);
            if (clInnerCard == null) {
                break missingId;
            }

            id = R.id.containerProfile;
            ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
            if (containerProfile == null) {
                break missingId;
            }

            id = R.id.edFirstName;
            NoSpaceEdittext edFirstName = ViewBindings.findChildViewById(rootView, id);
            if (edFirstName == null) {
                break missingId;
            }

            id = R.id.edHeight;
            NoSpaceEdittext edHeight = ViewBindings.findChildViewById(rootView, id);
            if (edHeight == null) {
                break missingId;
            }

            id = R.id.edLastName;
            NoSpaceEdittext edLastName = ViewBindings.findChildViewById(rootView, id);
            if (edLastName == null) {
                break missingId;
            }

            id = R.id.edWeight;
            NoSpaceEdittext edWeight = ViewBindings.findChildViewById(rootView, id);
            if (edWeight == null) {
                break missingId;
            }

            id = R.id.flMoveAble;
            FrameLayout flMoveAble = ViewBindings.findChildViewById(rootView, id);
            if (flMoveAble == null) {
                break missingId;
            }

            id = R.id.flMoveAble2;
            FrameLayout flMoveAble2 = ViewBindings.findChildViewById(rootView, id);
            if (flMoveAble2 == null) {
                break missingId;
            }

            id = R.id.imgInfoIcon;
            ImageView imgInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgInfoIcon == null) {
                break missingId;
            }

            id = R.id.imgUserProfile;
            ShapeableImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgUserProfile == null) {
                break missingId;
            }

            // Only the list's presence in the layout is checked here, not its adapter or contents.
            id = R.id.rvAgeRanges;
            RecyclerView rvAgeRanges = ViewBindings.findChildViewById(rootView, id);
            if (rvAgeRanges == null) {
                break missingId;
            }

            id = R.id.txtLblBirthDateValue;
            TextView txtLblBirthDateValue = ViewBindings.findChildViewById(rootView, id);
            if (txtLblBirthDateValue == null) {
                break missingId;
            }

            id = R.id.txtLblEmail;
            TextView txtLblEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtLblEmail == null) {
                break missingId;
            }

            id = R.id.txtLblFirstNameValidation;
            TextView txtLblFirstNameValidation = ViewBindings.findChildViewById(rootView, id);
            if (txtLblFirstNameValidation == null) {
                break missingId;
            }

            id = R.id.txtLblGender;
            TextView txtLblGender = ViewBindings.findChildViewById(rootView, id);
            if (txtLblGender == null) {
                break missingId;
            }

            id = R.id.txtLblGuest;
            TextView txtLblGuest = ViewBindings.findChildViewById(rootView, id);
            if (txtLblGuest == null) {
                break missingId;
            }

            id = R.id.txtLblHeightValidation;
            TextView txtLblHeightValidation = ViewBindings.findChildViewById(rootView, id);
            if (txtLblHeightValidation == null) {
                break missingId;
            }

            id = R.id.txtLblLastNameValidation;
            TextView txtLblLastNameValidation = ViewBindings.findChildViewById(rootView, id);
            if (txtLblLastNameValidation == null) {
                break missingId;
            }

            id = R.id.txtLblUnitHeight;
            TextView txtLblUnitHeight = ViewBindings.findChildViewById(rootView, id);
            if (txtLblUnitHeight == null) {
                break missingId;
            }

            id = R.id.txtLblUnitWeight;
            TextView txtLblUnitWeight = ViewBindings.findChildViewById(rootView, id);
            if (txtLblUnitWeight == null) {
                break missingId;
            }

            id = R.id.txtLblWeightValidation;
            TextView txtLblWeightValidation = ViewBindings.findChildViewById(rootView, id);
            if (txtLblWeightValidation == null) {
                break missingId;
            }

            // The four unit labels are looked up last. tvKg, tvLb, tvCm and tvFt are then filled
            // from these results in the constructor.
            id = R.id.txtUnitLeft;
            AppCompatTextView txtUnitLeft = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitLeft == null) {
                break missingId;
            }

            id = R.id.txtUnitLeft2;
            AppCompatTextView txtUnitLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitLeft2 == null) {
                break missingId;
            }

            id = R.id.txtUnitRight;
            AppCompatTextView txtUnitRight = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitRight == null) {
                break missingId;
            }

            id = R.id.txtUnitRight2;
            AppCompatTextView txtUnitRight2 = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitRight2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast. Each view is passed once, and the
            // constructor copies it to its aliases. Many neighbours share the TextView or
            // NoSpaceEdittext type, so a swap would compile and bind the wrong view.
            return new FragmentEditProfileBinding((ConstraintLayout) rootView, btnChooseImage, btnUpdateProfile, cardGenderSelection, clBirthdate, clInnerCard, containerProfile, edFirstName, edHeight, edLastName, edWeight, flMoveAble, flMoveAble2, imgInfoIcon, imgUserProfile, rvAgeRanges, txtLblBirthDateValue, txtLblEmail, txtLblFirstNameValidation, txtLblGender, txtLblGuest, txtLblHeightValidation, txtLblLastNameValidation, txtLblUnitHeight, txtLblUnitWeight, txtLblWeightValidation, txtUnitLeft, txtUnitLeft2, txtUnitRight, txtUnitRight2);
        }
        // Resolves the failing id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

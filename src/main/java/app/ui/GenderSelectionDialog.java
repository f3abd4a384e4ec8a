/*
 * A bottom sheet for choosing one of three gender options, or closing without a choice.
 * onCreateView inflates the layout, looks up each required child view and stores them in the
 * DialogBinding kept in binding. onViewCreated then uses that binding to highlight the option that
 * matches selectedGender and to attach an OptionSelectionClickListener to each card and to the
 * close icon. onDestroyView clears the listener field, so a listener has to be assigned again for
 * any later view.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.fentera.skandikafitness.R;

import bottomsheet.BottomSheetBase;
import databinding.DialogBinding;
import app.util.MessageUtils;
import runtime.NullChecks;

public final class GenderSelectionDialog extends BottomSheetBase {

    public static final int DEFAULT_CODE;
    /** The class-init marker read before the dialog is built. */
    public static final int Companion = 0;
    /**
     * Public, and this class never assigns it except when onDestroyView resets it to null.
     */
    public OnItemClickListener listener;
    /**
     * Stays null until onCreateView succeeds. Every use in onViewCreated null-checks it before
     * reaching a view.
     */
    public DialogBinding binding;
    /**
     * Code of the option to highlight: "1" is male, "2" is female and "3" is other. Null, empty or
     * any other string highlights nothing.
     */
    public final String selectedGender;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * The no-argument form passes null, so no option starts highlighted.
     */
    public GenderSelectionDialog() {
        this(null);
    }

    public GenderSelectionDialog(String selectedGender) {
        this.selectedGender = selectedGender;
    }

    @Override // base.BottomSheetBase
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkParameter("inflater", inflater);
        // Inflates with attachToRoot set to false, as a fragment view requires. The container only
        // supplies layout parameters.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_gender_selection, container, false);
        // id always holds the ID currently being looked up, so when a lookup returns null the
        // nested checks fall through with id naming that view. For example, a layout without
        // txtLblMale ends with id = R.id.txtLblMale, and the exception text names that resource.
        int id = R.id.cardFemale;
        MaterialCardView cardFemale = (MaterialCardView) MessageUtils.findChildViewById(inflate, R.id.cardFemale);
        if (cardFemale != null) {
            id = R.id.cardMale;
            MaterialCardView cardMale = (MaterialCardView) MessageUtils.findChildViewById(inflate, R.id.cardMale);
            if (cardMale != null) {
                id = R.id.cardOther;
                MaterialCardView cardOther = (MaterialCardView) MessageUtils.findChildViewById(inflate, R.id.cardOther);
                if (cardOther != null) {
                    id = R.id.imgIconFemale;
                    ImageView imgIconFemale = (ImageView) MessageUtils.findChildViewById(inflate, R.id.imgIconFemale);
                    if (imgIconFemale != null) {
                        id = R.id.imgIconMale;
                        ImageView imgIconMale = (ImageView) MessageUtils.findChildViewById(inflate, R.id.imgIconMale);
                        if (imgIconMale != null) {
                            id = R.id.imgIconOther;
                            ImageView imgIconOther = (ImageView) MessageUtils.findChildViewById(inflate, R.id.imgIconOther);
                            if (imgIconOther != null) {
                                id = R.id.ivClose;
                                AppCompatImageView ivClose = (AppCompatImageView) MessageUtils.findChildViewById(inflate, R.id.ivClose);
                                if (ivClose != null) {
                                    id = R.id.txtLblFemale;
                                    // The casts must match the view classes declared in the
                                    // layout, or a ClassCastException is thrown here instead of
                                    // the missing-view error.
                                    TextView txtLblFemale = (TextView) MessageUtils.findChildViewById(inflate, R.id.txtLblFemale);
                                    if (txtLblFemale != null) {
                                        id = R.id.txtLblMale;
                                        TextView txtLblMale = (TextView) MessageUtils.findChildViewById(inflate, R.id.txtLblMale);
                                        if (txtLblMale != null) {
                                            id = R.id.txtLblOther;
                                            TextView txtLblOther = (TextView) MessageUtils.findChildViewById(inflate, R.id.txtLblOther);
                                            if (txtLblOther != null) {
                                                id = R.id.txtLblTitle;
                                                AppCompatTextView txtLblTitle = (AppCompatTextView) MessageUtils.findChildViewById(inflate,
                                                        R.id.txtLblTitle);
                                                if (txtLblTitle != null) {
                                                    // The root layout and all eleven child views go into
                                                    // the binding in this fixed order.
                                                    DialogBinding dialogBinding = new DialogBinding((ConstraintLayout) inflate, cardFemale,
                                                            cardMale, cardOther, imgIconFemale, imgIconMale, imgIconOther, ivClose,
                                                            txtLblFemale, txtLblMale, txtLblOther, txtLblTitle, 4);
                                                    this.binding = dialogBinding;
                                                    ConstraintLayout root;
                                                    // Either way, the view returned to the fragment is
                                                    // the binding's root, which is the inflated layout
                                                    // itself.
                                                    switch (4) {
                                                        case 3:
                                                            root = (ConstraintLayout) dialogBinding.root;
                                                            break;
                                                        default:
                                                            root = (ConstraintLayout) dialogBinding.root;
                                                            break;
                                                    }
                                                    return root;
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
        // Reached only when a required child view is absent. getResourceName turns the numeric ID
        // into its package:type/name text for the message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // base.BottomSheetBase
    public final void onDestroyView() {
        // The base class tears down first. Only listener is reset, and binding keeps the views it
        // last held.
        super.onDestroyView();
        this.listener = null;
    }

    @Override // base.BottomSheetBase
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameter("view", view);
        String selectedGender = this.selectedGender;
        // The null and empty checks come before the switch because switching on a null String
        // throws NullPointerException. An unmatched code falls to default and highlights nothing.
        if (selectedGender != null && selectedGender.length() != 0) {
            switch (selectedGender) {
                // Code "1" styles the male option: the card gets the selected background color,
                // the label gets the selected text color, and the icon gets that same color as a
                // filter. Codes "2" and "3" do the same for the female and other options.
                case "1": {
                    DialogBinding binding = this.binding;
                    if (binding != null) {
                        // Each view is read from this.binding again and checked on its own, so a
                        // missing binding skips each styling step without error.
                        MaterialCardView cardMale = (MaterialCardView) binding.cardMale;
                        if (cardMale != null) {
                            Context context = requireContext();
                            cardMale.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gender_selected_bg_color));
                        }
                    }
                    DialogBinding binding2 = this.binding;
                    if (binding2 != null) {
                        TextView txtLblMale = (TextView) binding2.txtLblMale;
                        if (txtLblMale != null) {
                            Context context = requireContext();
                            txtLblMale.setTextColor(ContextCompat.getColor(context, R.color.gender_selected_text_color));
                        }
                    }
                    DialogBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ImageView imgIconMale = (ImageView) binding3.imgIconMale;
                        if (imgIconMale != null) {
                            Context context = requireContext();
                            imgIconMale.setColorFilter(ContextCompat.getColor(context, R.color.gender_selected_text_color));
                        }
                    }
                    break;
                }
                case "2": {
                    DialogBinding binding = this.binding;
                    if (binding != null) {
                        MaterialCardView cardFemale = (MaterialCardView) binding.cardFemale;
                        if (cardFemale != null) {
                            Context context = requireContext();
                            cardFemale.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gender_selected_bg_color));
                        }
                    }
                    DialogBinding binding2 = this.binding;
                    if (binding2 != null) {
                        TextView txtLblFemale = (TextView) binding2.txtLblFemale;
                        if (txtLblFemale != null) {
                            Context context = requireContext();
                            txtLblFemale.setTextColor(ContextCompat.getColor(context, R.color.gender_selected_text_color));
                        }
                    }
                    DialogBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ImageView imgIconFemale = (ImageView) binding3.imgIconFemale;
                        if (imgIconFemale != null) {
                            Context context = requireContext();
                            imgIconFemale.setColorFilter(ContextCompat.getColor(context, R.color.gender_selected_text_color));
                        }
                    }
                    break;
                }
                case "3": {
                    DialogBinding binding = this.binding;
                    if (binding != null) {
                        MaterialCardView cardOther = (MaterialCardView) binding.cardOther;
                        if (cardOther != null) {
                            Context context = requireContext();
                            cardOther.setCardBackgroundColor(ContextCompat.getColor(context, R.color.gender_selected_bg_color));
                        }
                    }
                    DialogBinding binding2 = this.binding;
                    if (binding2 != null) {
                        TextView txtLblOther = (TextView) binding2.txtLblOther;
                        if (txtLblOther != null) {
                            Context context = requireContext();
                            txtLblOther.setTextColor(ContextCompat.getColor(context, R.color.gender_selected_text_color));
                        }
                    }
                    DialogBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ImageView imgIconOther = (ImageView) binding3.imgIconOther;
                        if (imgIconOther != null) {
                            Context context = requireContext();
                            imgIconOther.setColorFilter(ContextCompat.getColor(context, R.color.gender_selected_text_color));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
        // Click listeners are attached whatever the highlight outcome. The action numbers are 0
        // for male, 1 for female, 2 for other and 3 for close. These differ from the highlight
        // codes, so code "1" and action 0 both mean male.
        DialogBinding binding10 = this.binding;
        if (binding10 != null) {
            View cardMale = (MaterialCardView) binding10.cardMale;
            if (cardMale != null) {
                // Each listener holds this dialog and its action number, and one listener class
                // serves all four views.
                cardMale.setOnClickListener(new OptionSelectionClickListener(this, 0));
            }
        }
        DialogBinding binding11 = this.binding;
        if (binding11 != null) {
            View cardFemale = (MaterialCardView) binding11.cardFemale;
            if (cardFemale != null) {
                cardFemale.setOnClickListener(new OptionSelectionClickListener(this, 1));
            }
        }
        DialogBinding binding12 = this.binding;
        if (binding12 != null) {
            View cardOther = (MaterialCardView) binding12.cardOther;
            if (cardOther != null) {
                cardOther.setOnClickListener(new OptionSelectionClickListener(this, 2));
            }
        }
        DialogBinding binding13 = this.binding;
        if (binding13 != null) {
            View ivClose = (AppCompatImageView) binding13.ivClose;
            if (ivClose != null) {
                ivClose.setOnClickListener(new OptionSelectionClickListener(this, 3));
            }
        }
    }
}

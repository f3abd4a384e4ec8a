/*
 * Keeps the edit-profile view model in step with four text fields. Each watcher is bound to one
 * field by index. After every edit it calls updateProfile with all four current values, taking the
 * edited one from the Editable and the other three from the fragment's binding. The fragment's two
 * imperial flags are passed each time, along with a fifth argument that differs per field and is
 * forwarded unchanged.
 */
package app.editprofile;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.FragmentEditProfileBinding;

import com.fentera.fitness.ui.auth.editprofile.EditProfileFragment;
import com.fentera.fitness.ui.auth.editprofile.EditProfileViewModel;
import com.fentera.fitness.utils.NoSpaceEdittext;

import lang.support.EditTextUtils;

import runtime.NullChecks;

/**
 * Passes every edit of one profile field to the view model; index tells which field
 * the edited text belongs to, the other fields are read from the binding.
 */
public final class EditProfileTextWatcher implements TextWatcher {
    /**
     * The fragment supplies the binding, the view model and the unit flags, all read on each edit.
     */
    public final EditProfileFragment fragment;
    /**
     * 0 is the first name, 1 the last name, 2 the height, and any other value the weight.
     */
    public final int index;

    public EditProfileTextWatcher(EditProfileFragment editProfileFragment, int i) {
        this.index = i;
        this.fragment = editProfileFragment;
    }

    /**
     * Only the settled text matters, so this callback and onTextChanged do nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        // Each case puts the edited text at its field's place in the updateProfile argument order:
        // first name, last name, height, weight.
        switch (this.index) {
            case 0:
                int i = EditProfileFragment.initialIndex;
                EditProfileViewModel viewModel = this.fragment.getViewModel();
                // A null Editable is treated as empty text, so the view model receives an empty
                // string rather than null.
                String obj = (s != null ? s : "").toString();
                FragmentEditProfileBinding binding = this.fragment.binding;
                // The binding is read from the fragment again before each field, and a null read
                // fails through throwUninitialized naming binding instead of going on with partial
                // values.
                if (binding != null) {
                    NoSpaceEdittext lastName = binding.lastName;
                    NullChecks.checkNotNullExpressionValue("edLastName", lastName);
                    // The other fields are read at the moment of this edit, so every call carries
                    // a full set of four current texts.
                    String text = EditTextUtils.getText(lastName);
                    FragmentEditProfileBinding binding2 = this.fragment.binding;
                    if (binding2 != null) {
                        NoSpaceEdittext height = binding2.height;
                        NullChecks.checkNotNullExpressionValue("edHeight", height);
                        String text2 = EditTextUtils.getText(height);
                        FragmentEditProfileBinding binding3 = this.fragment.binding;
                        if (binding3 != null) {
                            NoSpaceEdittext weight = binding3.weight;
                            NullChecks.checkNotNullExpressionValue("edWeight", weight);
                            // Example: typing Ann into the first-name field calls updateProfile
                            // with Ann, the current last name, height and weight texts, the value
                            // 3, then the weight and height imperial flags.
                            viewModel.updateProfile(obj, text, text2, EditTextUtils.getText(weight), 3, this.fragment.isWeightImperial, this.fragment.isHeightImperial);
                            return;
                        }
                        // The failure points for the second and third binding reads name binding
                        // in the same way.
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // For last-name edits, the first name is read from the binding before the edited text
            // is taken, which keeps the argument order.
            case 1:
                int i2 = EditProfileFragment.initialIndex;
                EditProfileViewModel viewModel2 = this.fragment.getViewModel();
                FragmentEditProfileBinding binding4 = this.fragment.binding;
                if (binding4 != null) {
                    NoSpaceEdittext firstName = binding4.firstName;
                    NullChecks.checkNotNullExpressionValue("edFirstName", firstName);
                    String text3 = EditTextUtils.getText(firstName);
                    String obj2 = (s != null ? s : "").toString();
                    FragmentEditProfileBinding binding5 = this.fragment.binding;
                    if (binding5 != null) {
                        NoSpaceEdittext height2 = binding5.height;
                        NullChecks.checkNotNullExpressionValue("edHeight", height2);
                        String text4 = EditTextUtils.getText(height2);
                        FragmentEditProfileBinding binding6 = this.fragment.binding;
                        if (binding6 != null) {
                            NoSpaceEdittext weight2 = binding6.weight;
                            NullChecks.checkNotNullExpressionValue("edWeight", weight2);
                            // The last-name case passes 4 as the fifth argument.
                            viewModel2.updateProfile(text3, obj2, text4, EditTextUtils.getText(weight2), 4, this.fragment.isWeightImperial, this.fragment.isHeightImperial);
                            return;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // For height edits, the edited text goes third and 1 is passed.
            case 2:
                int i3 = EditProfileFragment.initialIndex;
                EditProfileViewModel viewModel3 = this.fragment.getViewModel();
                FragmentEditProfileBinding binding7 = this.fragment.binding;
                if (binding7 != null) {
                    NoSpaceEdittext firstName2 = binding7.firstName;
                    NullChecks.checkNotNullExpressionValue("edFirstName", firstName2);
                    String text5 = EditTextUtils.getText(firstName2);
                    FragmentEditProfileBinding binding8 = this.fragment.binding;
                    if (binding8 != null) {
                        NoSpaceEdittext lastName2 = binding8.lastName;
                        NullChecks.checkNotNullExpressionValue("edLastName", lastName2);
                        String text6 = EditTextUtils.getText(lastName2);
                        String obj3 = (s != null ? s : "").toString();
                        FragmentEditProfileBinding binding9 = this.fragment.binding;
                        if (binding9 != null) {
                            NoSpaceEdittext weight3 = binding9.weight;
                            NullChecks.checkNotNullExpressionValue("edWeight", weight3);
                            viewModel3.updateProfile(text5, text6, obj3, EditTextUtils.getText(weight3), 1, this.fragment.isWeightImperial, this.fragment.isHeightImperial);
                            return;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
            // Weight edits, reached by any index outside 0 to 2, put the edited text fourth and
            // pass 2.
            default:
                int i4 = EditProfileFragment.initialIndex;
                EditProfileViewModel viewModel4 = this.fragment.getViewModel();
                FragmentEditProfileBinding binding10 = this.fragment.binding;
                if (binding10 != null) {
                    NoSpaceEdittext firstName3 = binding10.firstName;
                    NullChecks.checkNotNullExpressionValue("edFirstName", firstName3);
                    String text7 = EditTextUtils.getText(firstName3);
                    FragmentEditProfileBinding binding11 = this.fragment.binding;
                    if (binding11 != null) {
                        NoSpaceEdittext lastName3 = binding11.lastName;
                        NullChecks.checkNotNullExpressionValue("edLastName", lastName3);
                        String text8 = EditTextUtils.getText(lastName3);
                        FragmentEditProfileBinding binding12 = this.fragment.binding;
                        if (binding12 != null) {
                            NoSpaceEdittext height3 = binding12.height;
                            NullChecks.checkNotNullExpressionValue("edHeight", height3);
                            String text9 = EditTextUtils.getText(height3);
                            // Here the edited text is converted inline as the weight argument,
                            // again with null mapped to an empty string.
                            viewModel4.updateProfile(text7, text8, text9, (s != null ? s : "").toString(), 2, this.fragment.isWeightImperial, this.fragment.isHeightImperial);
                            return;
                        }
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                NullChecks.throwUninitialized("binding");
                throw null;
        }
    }
}

/*
 * Shows a bottom sheet that lists compatible device types, from which the user picks one as a
 * filter. The list and the pre-selected id come in through the constructor. onCreateView binds the
 * layout, and onViewCreated marks the matching device as selected, fills the RecyclerView through
 * a CategoryAdapter and wires the close, apply and clear controls to FilterDialogClickListener
 * modes 0, 1 and 2. Apply passes selectedDevice to onApply, clear calls onClear, and all three
 * controls dismiss the sheet. onCreateDialog opens the sheet straight in its expanded state.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.crashlytics.events.FragmentBinding;
import app.data.migration.CallbackLambda;
import app.beldevio.BeldeVioAction;
import app.beldevio.BeldeVioStateHandler;
import app.dispatch2.TaggedRunnable;
import app.fitness.adapters.CategoryAdapter;
import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.fentera.fitness.models.response.CompatibleDeviceType;
import com.fentera.skandikafitness.R;

import bottomsheet.BottomSheetBase;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import intrinsics.Intrinsics;
import jvminternal.IntRef;
import app.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;

public final class BeldeVioFilterDialog extends BottomSheetBase {
    public static final int TAG_INDEX = 0;
    public FragmentBinding binding;
    /**
     * Elements are cast to CompatibleDeviceType when read, so an element of any other type fails
     * with ClassCastException in onViewCreated.
     */
    public final List devices;
    public final Function0 onClear;
    public final Function1 onApply;
    /**
     * Set in onViewCreated to the device whose id equals selectedDeviceId. It stays null when no
     * id matches, and that null is what apply hands to onApply.
     */
    public CompatibleDeviceType selectedDevice;
    public final int selectedDeviceId;

    public BeldeVioFilterDialog(ArrayList devices, int selectedDeviceId, BeldeVioAction onClear, BeldeVioStateHandler onApply) {
        this.devices = devices;
        this.selectedDeviceId = selectedDeviceId;
        this.onClear = onClear;
        this.onApply = onApply;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        View view = getLayoutInflater().inflate(R.layout.dialog_compatible_devices_filter, group, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // missing view.
        int i = R.id.btnApply;
        CircularProgressButton button = (CircularProgressButton) MessageUtils.findChildViewById(view, R.id.btnApply);
        if (button != null) {
            i = R.id.ivClose;
            AppCompatImageView closeIcon = (AppCompatImageView) MessageUtils.findChildViewById(view, R.id.ivClose);
            if (closeIcon != null) {
                i = R.id.rvCategories;
                RecyclerView categoriesList = (RecyclerView) MessageUtils.findChildViewById(view, R.id.rvCategories);
                if (categoriesList != null) {
                    i = R.id.txtLblClear;
                    TextView clearLabel = (TextView) MessageUtils.findChildViewById(view, R.id.txtLblClear);
                    if (clearLabel != null) {
                        i = R.id.txtLblTitle;
                        AppCompatTextView titleText = (AppCompatTextView) MessageUtils.findChildViewById(view, R.id.txtLblTitle);
                        if (titleText != null) {
                            this.binding = new FragmentBinding((ConstraintLayout) view, button, closeIcon, categoriesList, clearLabel, titleText, 13);
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required child views is absent from the inflated
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        // Holds the adapter position of the pre-selected device, or -1 if none matches. It is kept
        // in a holder object so the posted runnable can read it.
        IntRef intRef = new IntRef();
        intRef.value = -1;
        int i = 0;
        for (Object obj : this.devices) {
            int i2 = i + 1;
            // i becomes negative only if the count wraps past Integer.MAX_VALUE, which throws
            // instead of using a bad index.
            if (i < 0) {
                Intrinsics.throwIndexOverflow();
                throw null;
            }
            CompatibleDeviceType compatibleDeviceType = (CompatibleDeviceType) obj;
            Integer id = compatibleDeviceType.getId();
            // Devices with a null id never match. If several ids match, each is flagged selected,
            // but the index and selectedDevice end up on the last one: ids [4, 7, 7] with
            // selectedDeviceId 7 give index 2 and the second 7.
            if (id != null && id.intValue() == this.selectedDeviceId) {
                compatibleDeviceType.setSelected(true);
                intRef.value = i;
                this.selectedDevice = compatibleDeviceType;
            }
            i = i2;
        }
        CategoryAdapter categoryAdapter = new CategoryAdapter(requireContext(), this.devices, new CallbackLambda(14, this));
        FragmentBinding fragmentBinding = this.binding;
        RecyclerView categoriesList = fragmentBinding != null ? (RecyclerView) fragmentBinding.categoriesList : null;
        if (categoriesList != null) {
            categoriesList.setAdapter(categoryAdapter);
        }
        FragmentBinding fragmentBinding2 = this.binding;
        if (fragmentBinding2 != null) {
            categoriesList = (RecyclerView) fragmentBinding2.categoriesList;
            if (categoriesList != null) {
                // Posting defers the runnable to a later turn of the UI thread's message loop,
                // after this method and the adapter setup above have finished.
                categoriesList.post(new TaggedRunnable(intRef, 28, this));
            }
        }
        FragmentBinding fragmentBinding3 = this.binding;
        RecyclerView categoriesList2 = fragmentBinding3 != null ? (RecyclerView) fragmentBinding3.categoriesList : null;
        if (categoriesList2 != null) {
            // With no item animator, item changes in the list update in place without change
            // animations.
            categoriesList2.setItemAnimator(null);
        }
        FragmentBinding binding = this.binding;
        if (binding != null) {
            View closeIcon = (AppCompatImageView) binding.closeIcon;
            if (closeIcon != null) {
                closeIcon.setOnClickListener(new FilterDialogClickListener(this, 0));
            }
        }
        FragmentBinding fragmentBinding6 = this.binding;
        if (fragmentBinding6 != null) {
            View button = (CircularProgressButton) fragmentBinding6.button;
            if (button != null) {
                button.setOnClickListener(new FilterDialogClickListener(this, 1));
            }
        }
        FragmentBinding fragmentBinding7 = this.binding;
        if (fragmentBinding7 != null) {
            View labelText = (TextView) fragmentBinding7.clearLabel;
            if (labelText != null) {
                labelText.setOnClickListener(new FilterDialogClickListener(this, 2));
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) onCreateDialog;
        // Skipping the collapsed state means dragging the sheet down hides it outright instead of
        // leaving it half open. State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens
        // at full height.
        bottomSheetDialog.getBehavior().setSkipCollapsed(true);
        bottomSheetDialog.getBehavior().setState(3);
        return onCreateDialog;
    }
}

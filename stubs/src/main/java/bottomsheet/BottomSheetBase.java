package bottomsheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in name: Material's BottomSheetDialogFragment, which the decompiled bottom sheets extend.
 * They override onCreateView without the saved-state argument and call k0 (setCancelable) and n0
 * (show); the library reaches their onCreateView through the real three-argument one.
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment {
    public BottomSheetBase() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public final void k0(boolean cancelable) {
        setCancelable(cancelable);
    }

    public final void n0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}

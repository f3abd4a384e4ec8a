package sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in name: Material's BottomSheetDialogFragment, with the Fragment members the app
 * overrides and calls under minified names: K = onCreateView (the unused Bundle dropped),
 * N = onDestroyView, k0 = setCancelable, n0 = show. The real callbacks hand on to the minified
 * ones and those to the library, so the library reaches the app's overrides. onCreateView
 * (inflater, container) is the same hook under its cleaned-up name.
 */
public abstract class BottomSheetBase extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container);
    }

    public View K(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onDestroyView() {
        N();
    }

    public void N() {
        super.onDestroyView();
    }

    public void k0(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void n0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}

package h6;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Stand-in name: Material's BottomSheetDialogFragment, whose Fragment and DialogFragment members
 * the decompiled sheets override and call under minified names. Each lifecycle method the
 * library calls hands on to its minified hook (onCreateView to K, onViewCreated to V, onStart to
 * T, onDestroyView to N, onCreateDialog to i0); each hook by default hands back to the library,
 * so a sheet may override either name. onCreateView also has the two-argument form (without the
 * unused saved state) that some sheets override.
 */
public abstract class h_2 extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container);
    }

    /** onCreateView */
    public View K(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    /** onCreateView without the saved state */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        V(view, savedInstanceState);
    }

    /** onViewCreated */
    public void V(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        T();
    }

    /** onStart */
    public void T() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        N();
    }

    /** onDestroyView */
    public void N() {
        super.onDestroyView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return i0(savedInstanceState);
    }

    /** onCreateDialog */
    public Dialog i0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** getLayoutInflater */
    public final LayoutInflater s() {
        return getLayoutInflater();
    }

    /** getString */
    public final String w(int resId) {
        return getString(resId);
    }

    /** getString with format arguments */
    public final String x(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }

    /** getResources */
    public final Resources v() {
        return getResources();
    }

    /** getContext */
    public final Context r() {
        return getContext();
    }

    /** requireContext */
    public final Context a0() {
        return requireContext();
    }

    /** getActivity */
    public final FragmentActivity p() {
        return getActivity();
    }

    /** requireView */
    public final View b0() {
        return requireView();
    }

    /** getParentFragment (read from Kotlin as the property k0) */
    public final Fragment getK0() {
        return getParentFragment();
    }

    /** show */
    public final void n0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** setCancelable */
    public final void k0(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** dismiss */
    public final void f0() {
        dismiss();
    }
}

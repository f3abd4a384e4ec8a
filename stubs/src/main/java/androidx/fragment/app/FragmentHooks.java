package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * Adapter over AndroidX Fragment for the app's fragment base (app.base.BaseFragment) and the
 * decompiled fragments under it, which override and call Fragment's members under their minified
 * names. Each lifecycle call hands on to its minified hook (H / I onAttach, J onCreate, K
 * onCreateView, V onViewCreated, T onStart, U onStop, N onDestroyView, O onGetLayoutInflater,
 * g getDefaultViewModelProviderFactory, r getContext), which by default hands back to Fragment;
 * the other minified names call Fragment's member. No logic of its own.
 */
public abstract class FragmentHooks extends Fragment {
    /**
     * Fragment's mCalled (private): the decompile sets it where the minifier inlined a super call;
     * the writes land here and nothing reads them.
     */
    public boolean s0;

    public FragmentHooks() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        H(activity);
    }

    /** onAttach(Activity), after Fragment's. */
    public void H(Activity activity) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        I(context);
    }

    /** onAttach(Context), after Fragment's. */
    public void I(Context context) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        J(savedInstanceState);
    }

    /** onCreate, after Fragment's. */
    public void J(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return K(inflater, container);
    }

    /** onCreateView (the decompile dropped the saved state argument). */
    public View K(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        V(view, savedInstanceState);
    }

    /** onViewCreated, after Fragment's. */
    public void V(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
        super.onStart();
        T();
    }

    /** onStart, after Fragment's. */
    public void T() {
    }

    @Override
    public void onStop() {
        super.onStop();
        U();
    }

    /** onStop, after Fragment's. */
    public void U() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        N();
    }

    /** onDestroyView, after Fragment's. */
    public void N() {
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return O(savedInstanceState);
    }

    /** onGetLayoutInflater */
    public LayoutInflater O(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }

    /** getDefaultViewModelProviderFactory */
    public ViewModelProvider.Factory g() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        return r();
    }

    /** getContext */
    public Context r() {
        return super.getContext();
    }

    /** getActivity */
    public final FragmentActivity p() {
        return getActivity();
    }

    /** getChildFragmentManager */
    public final FragmentManager q() {
        return getChildFragmentManager();
    }

    /** getLayoutInflater */
    public final LayoutInflater s() {
        return getLayoutInflater();
    }

    /** getResources */
    public final Resources v() {
        return getResources();
    }

    /** getString */
    public final String w(int resId) {
        return getString(resId);
    }

    /** getString with format arguments */
    public final String x(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** getViewLifecycleOwner */
    public final LifecycleOwner y() {
        return getViewLifecycleOwner();
    }

    /** requireActivity */
    public final FragmentActivity Z() {
        return requireActivity();
    }

    /** requireContext */
    public final Context a0() {
        return requireContext();
    }

    /** requireView */
    public final View b0() {
        return requireView();
    }

    /** setArguments */
    public final void d0(Bundle args) {
        setArguments(args);
    }

    /** startActivity */
    public final void e0(Intent intent) {
        startActivity(intent);
    }
}

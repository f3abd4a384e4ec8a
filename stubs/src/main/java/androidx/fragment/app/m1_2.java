package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the Function0 lambdas of fragment-ktx and navigation-fragment-ktx that the
 * minifier merged into one class; kind picks the lambda, as in the merged class:
 * navArgs() { arguments ?: throw IllegalStateException("Fragment $this has null arguments") }
 * (kinds 10, 11, 18, 20), activityViewModels() { requireActivity().viewModelStore } (14, 16) and
 * { requireActivity().defaultViewModelProviderFactory } (15, 17), and viewModels()' default owner
 * producer { this } (every other kind the app uses: 1, 2, 5, 6, 7, 12, 13, 19, 21, 22).
 */
public final class m1_2 implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public m1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
            case 11:
            case 18:
            case 20: {
                Bundle arguments = fragment.getArguments();
                if (arguments == null) {
                    throw new IllegalStateException("Fragment " + fragment + " has null arguments");
                }
                return arguments;
            }
            case 14:
            case 16:
                return fragment.requireActivity().getViewModelStore();
            case 15:
            case 17:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}

package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The app's no-argument lambdas that fragment-ktx's viewModels() / activityViewModels() and
 * navigation's navArgs() inline into each fragment; the minifier merged them into one class under
 * this name, and kind picks the body (by the place each fragment passes it):
 * <ul>
 * <li>the view-model owner, {@code { this }}: 1, 2, 5, 6, 7, 12, 13, 19, 21, 22;</li>
 * <li>the activity's view-model store, {@code { requireActivity().viewModelStore }}: 14, 16;</li>
 * <li>the activity's view-model factory, {@code { requireActivity().defaultViewModelProviderFactory }}: 15, 17;</li>
 * <li>the navigation arguments, {@code { arguments ?: throw IllegalStateException(...) }}: 10, 11, 18, 20.</li>
 * </ul>
 */
public final class m1_2 extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public m1_2(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 14:
            case 16:
                return fragment.requireActivity().getViewModelStore();
            case 15:
            case 17:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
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
            default:
                return fragment;
        }
    }
}

package androidx.fragment.app;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * The app's merged lambdas that fragment-ktx's viewModels() / activityViewModels() and
 * Navigation's navArgs() inline into each fragment; the kind is the merged copy:
 * 10, 11, 18, 20 navArgs() ({ arguments ?: throw }); 14, 16 the activity's view-model store and
 * 15, 17 its default factory (activityViewModels()); every other kind the owner producer { this }.
 */
public final class m1_2 implements Function0<Object> {
    private final int kind;
    private final Fragment fragment;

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

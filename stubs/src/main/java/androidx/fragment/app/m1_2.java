package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the default owner producer of fragment-ktx's viewModels(), { this }: it hands back
 * the fragment it was made for. The int picks the minifier's merged copy and changes nothing.
 */
public final class m1_2 implements Function0<Object> {
    private final Fragment fragment;

    public m1_2(int kind, Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return fragment;
    }
}

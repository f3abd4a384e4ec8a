package view.animation;

import app.ui.ProgressDialogFragment;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializers of the loading dialog that BaseActivity (DEFAULT) and BaseFragment
 * (ALTERNATE) hold: each builds a new ProgressDialogFragment.
 */
public final class ProgressDialogInitializer implements Function0<ProgressDialogFragment> {
    public static final ProgressDialogInitializer DEFAULT = new ProgressDialogInitializer();
    public static final ProgressDialogInitializer ALTERNATE = new ProgressDialogInitializer();

    private ProgressDialogInitializer() {
    }

    @Override
    public ProgressDialogFragment invoke() {
        return new ProgressDialogFragment();
    }
}

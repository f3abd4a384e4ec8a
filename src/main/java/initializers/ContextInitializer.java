package initializers;

import android.content.Context;

import app.tasks.LocaleManager;

/**
 * The initializer of the change-password view model's context lazy: the app context in the app's
 * chosen language (LocaleManager.applyCurrentLanguage), so the validation messages come out in
 * that language.
 */
public final class ContextInitializer extends sd.i_2<Context> implements kotlin.jvm.functions.Function0<Context> {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    private ContextInitializer() {
        super(0);
    }

    @Override
    public Context invoke() {
        return LocaleManager.applyCurrentLanguage();
    }
}

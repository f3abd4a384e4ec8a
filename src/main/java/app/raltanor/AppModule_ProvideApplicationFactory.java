package app.raltanor;

import android.app.Application;

import app.context.ContextHolder;

/** The application module's factory of the Application, as the view-model providers call it. */
public final class AppModule_ProvideApplicationFactory {
    private AppModule_ProvideApplicationFactory() {}

    public static Application provideApplication(ContextHolder contextHolder) {
        return AppModule.provideApplication(contextHolder);
    }
}

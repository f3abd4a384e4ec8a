/*
 * Resolves the Application from the holder's context, passes it to a library call, then returns
 * that same instance.
 */
package app.raltanor;

import android.app.Application;

import app.context.ContextHolder;
import app.support.Assertions;

public abstract class AppModule {
    public static Application provideApplication(ContextHolder contextHolder) {
        Application application = Assertions.getApplication(contextHolder.context);
        com.bumptech.glide.d_2.g(application);
        return application;
    }
}

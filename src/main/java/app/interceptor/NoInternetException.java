/*
 * IOException whose message is the no_internet string, looked up from the stored Context each time
 * getMessage is called rather than at construction.
 */
package app.interceptor;

import android.content.Context;

import com.fentera.skandikafitness.R;

import java.io.IOException;

public final class NoInternetException extends IOException {

    public final Context context;

    public NoInternetException(Context context) {
        this.context = context;
    }

    @Override
    public final String getMessage() {

        return context.getString(R.string.no_internet);

    }
}

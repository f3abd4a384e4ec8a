package t3;

import android.content.Context;

/** The Bluetooth permission state as the component graph builds it from the application context (status.LoadingStatus). */
public final class ContextWrapper extends status.LoadingStatus {
    public ContextWrapper(Context context) {
        super(context);
    }
}

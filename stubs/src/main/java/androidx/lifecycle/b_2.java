package androidx.lifecycle;

import android.app.Application;

/**
 * Stand-in name: AndroidX AndroidViewModel, which the app's view models extend. A subclass of the
 * real class, so ViewModelProvider and Hilt see an ordinary AndroidViewModel.
 */
public abstract class b_2 extends AndroidViewModel {
    public b_2(Application application) {
        super(application);
    }
}

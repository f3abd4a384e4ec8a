package androidx.appcompat.app;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

/**
 * Stand-in name: AndroidX AppCompatActivity, which the decompiled activity bases extend and whose
 * members they call under minified names (p = addOnContextAvailableListener, A =
 * getSupportFragmentManager, g = getDefaultViewModelProviderFactory). The library reaches an
 * override of g through getDefaultViewModelProviderFactory.
 */
public abstract class a_2 extends AppCompatActivity {
    public a_2() {
        super();
    }

    public final void p(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final FragmentManager A() {
        return getSupportFragmentManager();
    }

    public ViewModelProvider.Factory g() {
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }
}

package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * Stand-in name: AndroidX ViewModelProvider(store, factory). The trailing int the decompile passes
 * (always 0) selects nothing: the default creation extras are used.
 */
public final class ModelProvider {
    private final ViewModelProvider provider;

    public ModelProvider(ViewModelStore store, ViewModelProvider.Factory factory, int defaults) {
        this.provider = new ViewModelProvider(store, factory);
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}

package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in name: AndroidX AbstractSavedStateViewModelFactory, whose members the decompile calls
 * d (create with a SavedStateHandle, overridden by subclasses), a and b (create without / with
 * CreationExtras). The library's create reaches the subclass's d.
 */
public abstract class a_2 extends AbstractSavedStateViewModelFactory {
    public a_2() {
        super();
    }

    /** create(key, modelClass, handle), under its minified name. */
    protected abstract ViewModel d(String key, Class modelClass, SavedStateHandle handle);

    @Override
    @SuppressWarnings("unchecked")
    protected final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        return (T) d(key, modelClass, handle);
    }

    /** create(modelClass) */
    @SuppressWarnings("unchecked")
    public ViewModel a(Class modelClass) {
        return create(modelClass);
    }

    /** create(modelClass, extras) */
    @SuppressWarnings("unchecked")
    public ViewModel b(Class modelClass, CreationExtras extras) {
        return create(modelClass, extras);
    }
}

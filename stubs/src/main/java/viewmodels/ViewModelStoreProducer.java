package viewmodels;

import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Stand-in name: the store lambda of fragment-ktx's viewModels() (hands on to producers.ViewModelStoreProducer). */
public final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    private final producers.ViewModelStoreProducer delegate;

    public ViewModelStoreProducer(Lazy<?> owner, int kind) {
        this.delegate = new producers.ViewModelStoreProducer(owner, kind);
    }

    @Override
    public ViewModelStore invoke() {
        return delegate.invoke();
    }
}

package viewmodelproducers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the factory lambda of fragment-ktx's viewModels() (hands on to
 * producers.ViewModelExtrasProducer, the same lambda under its other name).
 */
public final class ViewModelFactoryProducer implements Function0<ViewModelProvider.Factory> {
    private final producers.ViewModelExtrasProducer delegate;

    public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner, int kind) {
        this.delegate = new producers.ViewModelExtrasProducer(fragment, owner, kind);
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return delegate.invoke();
    }
}

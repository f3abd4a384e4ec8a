package viewmodelproducers;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the creation-extras lambda of fragment-ktx's viewModels() (hands on to
 * producers.ViewModelFactoryProducer, the same lambda under its other name).
 */
public final class CreationExtrasProducer implements Function0<CreationExtras> {
    private final producers.ViewModelFactoryProducer delegate;

    public CreationExtrasProducer(Lazy<?> owner, int kind) {
        this.delegate = new producers.ViewModelFactoryProducer(owner, kind);
    }

    @Override
    public CreationExtras invoke() {
        return delegate.invoke();
    }
}

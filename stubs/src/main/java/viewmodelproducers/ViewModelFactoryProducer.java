package viewmodelproducers;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;

/**
 * Stand-in name: the factory lambda of fragment-ktx's viewModels(); the same as
 * producers.ViewModelExtrasProducer (the owner's default factory, else the fragment's).
 */
public final class ViewModelFactoryProducer extends producers.ViewModelExtrasProducer {
    public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner, int kind) {
        super(fragment, owner, kind);
    }
}

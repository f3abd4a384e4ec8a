package changepassword;

import kotlin.Lazy;

/**
 * Stand-in name: the creation-extras lambda of fragment-ktx's viewModels(); the same as
 * producers.ViewModelFactoryProducer (the owner's default extras, or CreationExtras.Empty).
 */
public final class FactoryProvider extends producers.ViewModelFactoryProducer {
    public FactoryProvider(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}

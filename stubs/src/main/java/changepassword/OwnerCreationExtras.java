package changepassword;

import kotlin.Lazy;

/**
 * Stand-in name: the creation-extras lambda of fragment-ktx's viewModels() (the extras place of
 * createViewModelLazy in DeactivateAccountDialog and RemoveProfileDialog); the same as
 * producers.ViewModelFactoryProducer (the owner's default extras, or CreationExtras.Empty).
 */
public final class OwnerCreationExtras extends producers.ViewModelFactoryProducer {
    public OwnerCreationExtras(Lazy<?> owner, int kind) {
        super(owner, kind);
    }
}

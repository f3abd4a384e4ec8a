package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the creation-extras lambda of fragment-ktx's viewModels() (its only caller passes
 * it in the extras place of createViewModelLazy, with the owner alone): the owner's default
 * extras, or CreationExtras.Empty. The int picks the minifier's merged copy and changes nothing.
 */
public class ViewModelFactoryProducer implements Function0<CreationExtras> {
    private final Lazy<?> owner;

    public ViewModelFactoryProducer(Lazy<?> owner, int kind) {
        this.owner = owner;
    }

    @Override
    public CreationExtras invoke() {
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}

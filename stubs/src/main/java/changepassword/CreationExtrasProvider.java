package changepassword;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import producers.ViewModelFactoryProducer;

/**
 * Stand-in name: the creation-extras lambda of fragment-ktx's viewModels() (the owner's default
 * extras, or CreationExtras.Empty), as the fragments pass it in the extras place of
 * createViewModelLazy; hands on to producers.ViewModelFactoryProducer (which is that lambda). The
 * int picks the minifier's merged copy and changes nothing.
 */
public final class CreationExtrasProvider implements Function0<CreationExtras> {
    private final ViewModelFactoryProducer producer;

    public CreationExtrasProvider(Lazy<?> owner, int kind) {
        this.producer = new ViewModelFactoryProducer(owner, kind);
    }

    @Override
    public CreationExtras invoke() {
        return producer.invoke();
    }
}

package changepassword;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import producers.ViewModelExtrasProducer;

/**
 * Stand-in name: the factory lambda of fragment-ktx's viewModels() (the owner's default factory,
 * else the fragment's), as the fragments pass it in the factory place of createViewModelLazy;
 * hands on to producers.ViewModelExtrasProducer (which is that lambda). The int picks the
 * minifier's merged copy and changes nothing.
 */
public final class DefaultViewModelFactoryProvider implements Function0<ViewModelProvider.Factory> {
    private final ViewModelExtrasProducer producer;

    public DefaultViewModelFactoryProvider(Fragment fragment, Lazy<?> owner, int kind) {
        this.producer = new ViewModelExtrasProducer(fragment, owner, kind);
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return producer.invoke();
    }
}

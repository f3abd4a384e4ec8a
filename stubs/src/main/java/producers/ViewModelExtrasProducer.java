package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the factory lambda of fragment-ktx's viewModels() (its only caller passes it in
 * the factory place of createViewModelLazy, with the fragment and the owner): the owner's default
 * factory, else the fragment's. The int picks the minifier's merged copy and changes nothing.
 */
public class ViewModelExtrasProducer implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;
    private final Lazy<?> owner;

    public ViewModelExtrasProducer(Fragment fragment, Lazy<?> owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object value = owner.getValue();
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}

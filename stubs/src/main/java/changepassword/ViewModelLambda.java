package changepassword;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in names: the lambdas fragment-ktx's viewModels(ownerProducer) inlines into each fragment,
 * merged by the minifier under several names (the int picks the merged copy and changes nothing).
 * Their role follows their place in createViewModelLazy, which their constructors show: the
 * owner alone in the store place is { owner.viewModelStore }, the owner alone in the extras place
 * is the owner's default extras or CreationExtras.Empty, and fragment plus owner (the factory
 * place) is the owner's default factory or the fragment's.
 */
public abstract class ViewModelLambda implements Function0<Object> {
    private final Fragment fragment;
    private final Lazy<?> owner;
    private final boolean store;

    /** The store or the extras lambda. */
    protected ViewModelLambda(Lazy<?> owner, boolean store) {
        this.fragment = null;
        this.owner = owner;
        this.store = store;
    }

    /** The factory lambda. */
    protected ViewModelLambda(Fragment fragment, Lazy<?> owner) {
        this.fragment = fragment;
        this.owner = owner;
        this.store = false;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        if (fragment != null) {
            return value instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                    : fragment.getDefaultViewModelProviderFactory();
        }
        if (store) {
            return ((ViewModelStoreOwner) value).getViewModelStore();
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}

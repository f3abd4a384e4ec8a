package changepassword;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: one of the extras / factory lambdas of fragment-ktx's viewModels(); the minifier
 * gave the two merged copies names that callers use both ways round, so the behaviour follows the
 * shape: built from the owner alone it is the extras lambda (the owner's default extras, or
 * CreationExtras.Empty), built with the fragment too it is the factory lambda (the owner's default
 * factory, else the fragment's). The int picks the merged copy and changes nothing.
 */
public final class ViewModelFactoryProducer implements Function0<Object> {
    private final Fragment fragment;
    private final Lazy<?> owner;

    public ViewModelFactoryProducer(Lazy<?> owner, int kind) {
        this.fragment = null;
        this.owner = owner;
    }

    public ViewModelFactoryProducer(Fragment fragment, Lazy<?> owner, int kind) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object value = owner.getValue();
        if (fragment == null) {
            return value instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
        return value instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory()
                : fragment.getDefaultViewModelProviderFactory();
    }
}

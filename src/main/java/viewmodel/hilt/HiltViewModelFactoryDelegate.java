package viewmodel.hilt;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.x0_2;

import java.util.Set;

/**
 * Routes by class name. Names in hiltKeys go to the Hilt factory, and all others go to the
 * delegate. Both entry points apply the same test.
 */
public final class HiltViewModelFactoryDelegate implements a1_2 {
    public final a1_2 delegate;
    public final HiltViewModelFactory factory;
    public final Set hiltKeys;

    public HiltViewModelFactoryDelegate(Set set, a1_2 delegateFactory, dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder) {
        this.hiltKeys = set;
        this.delegate = delegateFactory;
        // A single factory per delegate serves every Hilt request.
        this.factory = new HiltViewModelFactory(componentBuilder);
    }

    @Override
    public final x0_2 a(Class cls) {
        if (this.hiltKeys.contains(cls.getName())) {
            return this.factory.a(cls);
        }
        return this.delegate.a(cls);
    }

    @Override
    public final x0_2 b(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        if (this.hiltKeys.contains(cls.getName())) {
            return this.factory.b(cls, creationExtras);
        }
        return this.delegate.b(cls, creationExtras);
    }
}

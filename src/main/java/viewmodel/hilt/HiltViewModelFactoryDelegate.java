/*
 * Routes view model creation by class name. Names in hiltKeys go to an internal
 * HiltViewModelFactory built from the component builder, and all others go to delegate. Both
 * create overloads apply the same test.
 */
package viewmodel.hilt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

public final class HiltViewModelFactoryDelegate implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegate;
    public final HiltViewModelFactory factory;
    public final Set hiltKeys;

    public HiltViewModelFactoryDelegate(Set set, ViewModelProvider.Factory delegateFactory, dagger.hilt.android.internal.builders.ViewModelComponentBuilder componentBuilder) {
        this.hiltKeys = set;
        this.delegate = delegateFactory;
        this.factory = new HiltViewModelFactory(componentBuilder);
    }

    @Override
    public final ViewModel create(Class cls) {
        if (this.hiltKeys.contains(cls.getName())) {
            // Only names in hiltKeys reach factory. A class missing from that set is built by
            // delegate even if the component map lists it.
            return this.factory.a(cls);
        }
        return this.delegate.create(cls);
    }

    @Override
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        if (this.hiltKeys.contains(cls.getName())) {
            return this.factory.b(cls, creationExtras);
        }
        return this.delegate.create(cls, creationExtras);
    }
}

package viewmodel.hilt;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * The view-model component's entry point to the map of view-model providers: HiltViewModelFactory
 * here casts the component to it, and Hilt's own HiltViewModelFactory asks for
 * getHiltViewModelMap through it.
 */
public interface ViewModelMapEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}

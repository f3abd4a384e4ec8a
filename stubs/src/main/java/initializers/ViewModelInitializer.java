package initializers;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the owner lambda of fragment-ktx's viewModels() ({ ownerProducer() }), kinds 27
 * and 28 (DeactivateAccountDialog, RemoveProfileDialog); the same as owner.OwnerLambda.
 */
public final class ViewModelInitializer extends owner.OwnerLambda {
    public ViewModelInitializer(Function0<?> ownerProducer, int kind) {
        super(ownerProducer, kind);
    }
}

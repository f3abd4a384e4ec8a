package delegates;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the owner lambda of fragment-ktx's viewModels() ({ ownerProducer() }, merged by
 * the minifier; the int picks the merged copy and changes nothing); the same as owner.OwnerLambda.
 */
public class DelegateInitializer extends owner.OwnerLambda {
    public DelegateInitializer(Function0<?> ownerProducer, int kind) {
        super(ownerProducer, kind);
    }
}

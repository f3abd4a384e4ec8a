package producers;

import kotlin.jvm.functions.Function0;

/** Stand-in name: the owner lambda of fragment-ktx's viewModels(); the same as producers.OwnerProducer. */
public final class LazyInitializer extends producers.OwnerProducer {
    public LazyInitializer(Function0<?> ownerProducer, int kind) {
        super(ownerProducer, kind);
    }
}

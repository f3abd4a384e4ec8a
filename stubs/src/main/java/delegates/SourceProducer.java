package delegates;

import kotlin.jvm.functions.Function0;

/** Stand-in name: the owner lambda of fragment-ktx's viewModels(); the same as delegates.DelegateInitializer. */
public final class SourceProducer extends delegates.DelegateInitializer {
    public SourceProducer(Function0<?> ownerProducer, int kind) {
        super(ownerProducer, kind);
    }
}

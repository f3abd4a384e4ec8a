package lambdas;

import kotlin.jvm.functions.Function0;

/** Stand-in name: the owner lambda of fragment-ktx's viewModels(); the same as delegates.DelegateInitializer. */
public final class SourceLambda extends delegates.DelegateInitializer {
    public SourceLambda(Function0<?> ownerProducer, int kind) {
        super(ownerProducer, kind);
    }
}

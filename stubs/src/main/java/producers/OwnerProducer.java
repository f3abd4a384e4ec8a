package producers;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in name: the owner lambda of fragment-ktx's viewModels() ({ ownerProducer() }, merged by
 * the minifier; the int picks the merged copy and changes nothing). Hands on to the producer.
 */
public class OwnerProducer implements Function0<Object> {
    private final Function0<?> ownerProducer;

    public OwnerProducer(Function0<?> ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return ownerProducer.invoke();
    }
}

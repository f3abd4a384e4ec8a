package w7;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Stand-in name: Firebase's ComponentFactory, whose create the decompile implements as g. */
public interface f_2 extends ComponentFactory<Object> {
    Object g(ComponentContainer container);

    @Override
    default Object create(ComponentContainer container) {
        return g(container);
    }
}

package m;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in name: Dagger's SetBuilder as generated Hilt code uses it: add collects the view-model
 * keys, and the caller reads them back from keys (the library keeps its list private, so this
 * is a plain list).
 */
public final class KeyBuilder {
    public final List<Object> keys = new ArrayList<>();

    public KeyBuilder add(Object key) {
        keys.add(key);
        return this;
    }
}

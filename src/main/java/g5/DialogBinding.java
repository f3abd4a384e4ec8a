package g5;

import java.util.Set;

/**
 * Kind 22: what Hilt's view-model factory is made from, the names of the Hilt view models and the
 * provider of the view-model component builder (ViewModelComponent.createViewModelFactory).
 */
public final class DialogBinding {
    public final Set keySet;
    public final ed.Provider provider;
    public final int kind;

    public DialogBinding(Set keySet, ed.Provider provider, int kind) {
        this.keySet = keySet;
        this.provider = provider;
        this.kind = kind;
    }
}

/*
 * Tink primitive wrapper for Aead. wrap turns a set of keyed Aead primitives into one
 * PrefixedAeadWrapper, and both class methods report Aead as the input and output type. Its logger
 * is also used by PrefixedAeadWrapper's decrypt.
 */
package app.crypto;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

import java.util.logging.Logger;

public final class AeadKeyManager implements PrimitiveWrapper {
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(PrimitiveSet primitiveGroup) {
        return new PrefixedAeadWrapper(primitiveGroup);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return Aead.class;
    }
}

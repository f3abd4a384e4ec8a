package app.crypto;

import keyset.AeadPrimitive;
import keyset.PrimitiveGroup;
import keyset.WrapperFactory;

import java.util.logging.Logger;

/**
 * Wraps a group of AEAD primitives into one PrefixedAeadWrapper. Its logger records prefix matches
 * that fail to decrypt.
 */
public final class AeadKeyManager implements WrapperFactory {
    public static final Logger logger = Logger.getLogger(AeadKeyManager.class.getName());

    @Override
    public final Class getPrimitiveClass() {
        return AeadPrimitive.class;
    }

    @Override
    public final Object wrap(PrimitiveGroup primitiveGroup) {
        return new PrefixedAeadWrapper(primitiveGroup);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return AeadPrimitive.class;
    }
}

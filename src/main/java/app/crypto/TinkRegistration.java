/*
 * When the class is first initialized, registers with KeyRegistry an IndexedKeyManager built with
 * 9 and the AeadKeyManager wrapper. A registration failure becomes an ExceptionInInitializerError,
 * so later uses of the class fail.
 */
package app.crypto;

import java.security.GeneralSecurityException;

import keymanager.IndexedKeyManager;

import keyset.KeyRegistry;

import proto.ConfigProto;

public abstract class TinkRegistration {
    public static final int VERSION;

    static {
        VERSION = 0;
        new IndexedKeyManager(9);
        int i = ConfigProto.CONFIG_NAME_FIELD_NUMBER;
        try {
            KeyRegistry.registerKeyManager(new IndexedKeyManager(9), true);
            KeyRegistry.registerWrapper(new AeadKeyManager());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}

/*
 * An Aead over a set of keys. encrypt uses the primary key and puts its identifier in front of the
 * ciphertext. decrypt picks keys by the first 5 bytes of the input, then falls back to keys
 * without a prefix, and fails if none of them decrypts.
 */
package app.crypto;

import bytes.ByteArrays;

import format.OutputPrefixes;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveSet;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

public final class PrefixedAeadWrapper implements Aead {
    public final PrimitiveSet primitiveSet;

    public PrefixedAeadWrapper(PrimitiveSet primitiveGroup) {
        this.primitiveSet = primitiveGroup;
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        return ByteArrays.concat(new byte[][]{this.primitiveSet.getPrimary().getIdentifier(), ((Aead) this.primitiveSet.getPrimary().getPrimitive()).encrypt(bArr, bArr2)});
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // try keys matching the 5-byte prefix first, then keys without a prefix
        if (bArr.length > 5) {
            byte[] copyOfRange = Arrays.copyOfRange(bArr, 0, 5);
            byte[] copyOfRange2 = Arrays.copyOfRange(bArr, 5, bArr.length);
            for (PrimitiveSet.Entry entry : (List<PrimitiveSet.Entry>) this.primitiveSet.getPrimitive(copyOfRange)) {
                try {
                    // The first key that decrypts wins. A failure is logged and the next key with
                    // that prefix is tried.
                    return ((Aead) entry.getPrimitive()).decrypt(copyOfRange2, bArr2);
                } catch (GeneralSecurityException e) {
                    AeadKeyManager.logger.info("ciphertext prefix matches a key, but cannot decrypt: ".concat(e.toString()));
                }
            }
        }
        // Raw keys get the whole input, including the first 5 bytes, because their ciphertexts
        // carry no prefix.
        for (PrimitiveSet.Entry rawEntry : (List<PrimitiveSet.Entry>) this.primitiveSet.getPrimitive(OutputPrefixes.RAW_PREFIX)) {
            try {
                return ((Aead) rawEntry.getPrimitive()).decrypt(bArr, bArr2);
            } catch (GeneralSecurityException unused) {
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}

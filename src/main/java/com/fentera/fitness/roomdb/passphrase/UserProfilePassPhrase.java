package com.fentera.fitness.roomdb.passphrase;

import android.content.Context;

import com.bumptech.glide.d_2;

import e8.d1_2;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKeys;

import gd.v_2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * UserProfilePassPhrase is responsible for securely storing and retrieving a passphrase used
 * for encrypting and decrypting the Room database.
 *
 * The passphrase is:
 * - Randomly generated and stored in encrypted form.
 * - Uses AES256_GCM_HKDF_4KB for encryption.
 * - Saved in a protected file (`passphrase.bin`) in the app's private files directory.
 *
 * @constructor Creates an instance of UserProfilePassPhrase with the given context.
 * @param context The context used for file handling and encryption.
 */
public final class UserProfilePassPhrase {
    private final Context context;

    public UserProfilePassPhrase(Context context) {
        v_2.l("context", context);
        this.context = context;
    }

    /**
     * Generates a secure random passphrase of 32 bytes.
     * Ensures that the byte array does not contain zero values.
     *
     * @return A securely generated passphrase as a byte array.
     * @throws NoSuchAlgorithmException If a secure random instance is unavailable.
     */
    private final byte[] generatePassphrase() throws NoSuchAlgorithmException {
        // The strong instance may block on some platforms while it gathers entropy.
        SecureRandom random = SecureRandom.getInstanceStrong();
        byte[] bytes = new byte[32];

        // Redraws all 32 bytes until none of them is zero. Each draw passes with probability
        // (255/256)^32, about 0.88, so about 1.14 draws are needed on average.
        while (true) {
            random.nextBytes(bytes);
            int index = 0;
            boolean isContainsZero = false;

            while(index < bytes.length) {
                if (bytes[index] == 0) {
                    isContainsZero = true;
                    break;
                }
                index++;
            }

            if (!isContainsZero) {
                return bytes;
            }
        }
    }

    /**
     * Retrieves the passphrase or generates a new one if it doesn't exist.
     * If the passphrase exists, it is decrypted and returned;
     * otherwise, a new one is generated, encrypted, and saved.
     *
     * @return The passphrase as a byte array.
     * @throws IOException If an I/O error occurs while reading/writing the passphrase file.
     * @throws GeneralSecurityException If encryption/decryption fails.
     */
    public final byte[] getPassphrase() throws IOException, GeneralSecurityException {
        File passphraseFile = new File(this.context.getFilesDir(), "passphrase.bin");
        // The file is encrypted with a streaming AEAD keyset that the Android Keystore master key
        // protects (AES256_GCM_HKDF_4KB).
        EncryptedFile encryptedFile = new EncryptedFile.Builder(passphraseFile, this.context, MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC), EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB).build();
        byte[] generatedPassphrase;

        Closeable closeable;
        // An existing file means a passphrase was stored earlier. It must be decrypted and never
        // regenerated, or the database it encrypts could no longer be opened.
        if (passphraseFile.exists()) {
            // The file name is bound into the encryption, so the file must keep the name it was
            // written under.
            FileInputStream encryptedFileInputStream = encryptedFile.openFileInput();
            closeable = encryptedFileInputStream;

            try {
                // Starts the buffer at 8192 bytes, or larger when more bytes are reported
                // available.
                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, encryptedFileInputStream.available()));
                d1_2.e(encryptedFileInputStream, buffer);
                byte[] passphrase = buffer.toByteArray();
                v_2.k("toByteArray(...)", passphrase);
                generatedPassphrase = passphrase;
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    d_2.m(closeable, e);
                }
            }
        } else {
            // The passphrase is generated before the existence check, so if the output file is
            // already present the method throws without writing anything.
            generatedPassphrase = generatePassphrase();
            FileOutputStream encryptedFileOutputStream = encryptedFile.openFileOutput();
            closeable = encryptedFileOutputStream;

            try {
                encryptedFileOutputStream.write(generatedPassphrase);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    d_2.m(closeable, e);
                }
            }
        }

        // Reached only when the read or write completed without throwing; both branches leave
        // their stream in closeable.
        d_2.m(closeable, null);
        // On first run this is the value just written; later runs return the decrypted file
        // contents.
        return generatedPassphrase;
    }
}

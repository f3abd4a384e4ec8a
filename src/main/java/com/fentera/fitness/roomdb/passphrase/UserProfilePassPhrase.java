package com.fentera.fitness.roomdb.passphrase;

import android.content.Context;

import com.bumptech.glide.d_2;

import e8.d1_2;

import app.crashlytics.events.b_2;

import gd.v_2;

import h7.m_2;

import j2.c_2;
import j2.h_2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import l7.a_2;

import p3.p_2;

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
        b_2 keyManager = new b_2(passphraseFile, this.context, h_2.a(h_2.a), c_2.AES256_GCM_HKDF_4KB);
        p7.b_2.a();
        a_2 builder = new a_2(0);
        builder.f = ((c_2) keyManager.c).s;
        builder.g((Context) keyManager.d, (String) keyManager.g, (String) keyManager.f);
        builder.f("android-keystore://" + (String) keyManager.e);
        l7.b_2 keysetManager = builder.a();
        p_2 keysetHandle;
        synchronized(keysetManager) {
            keysetHandle = keysetManager.a.x();
        }

        m_2 aead = (m_2)keysetHandle.p(m_2.class);

        File encryptedFile = (File) keyManager.b;
        byte[] generatedPassphrase;

        Closeable closeable;
        // An existing file means a passphrase was stored earlier. It must be decrypted and never
        // regenerated, or the database it encrypts could no longer be opened.
        if (passphraseFile.exists()) {
            if (!encryptedFile.exists()) {
                throw new IOException("file doesn't exist: " + encryptedFile.getName());
            }

            FileInputStream fileInputStream = new FileInputStream(encryptedFile);

            // The file name's UTF-8 bytes are passed on both read and write, so the file must keep
            // the name it was written under.
            InputStream cipherInputStream = aead.a((InputStream)fileInputStream, encryptedFile.getName().getBytes(StandardCharsets.UTF_8));

            j2.a_2 encryptedFileInputStream = new j2.a_2(fileInputStream.getFD(), cipherInputStream);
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
            if (encryptedFile.exists()) {
                throw new IOException("output file already exists, please use a new file: " + encryptedFile.getName());
            }

            FileOutputStream fileOutputStream = new FileOutputStream(encryptedFile);

            OutputStream cipherOutputStream = aead.b((OutputStream)fileOutputStream, encryptedFile.getName().getBytes(StandardCharsets.UTF_8));

            j2.b_2 encryptedFileOutputStream = new j2.b_2(fileOutputStream.getFD(), cipherOutputStream);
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

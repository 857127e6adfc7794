/*
 * Encrypts and decrypts strings with a per-alias AES key that SharedPreferences holds only in
 * RSA-wrapped, Base64 form. The RSA key pair lives in the Android keystore under a fixed alias and
 * is generated on first use by ensureKeyPair, which both RSA helpers call before fetching the
 * entry. encrypt and decrypt each get their AES key through getAesKey, which creates and saves a
 * random 16-byte key on first use and unwraps it with the private key. Both public methods are
 * static synchronized, so they share one class lock, and each logs any failure and returns null.
 */
package com.ixtatro.sdk.secret.keystore;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;

import com.ixtatro.app.IxtaTroApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KeyStoreCrypto {

    private final static Logger logger = LoggerFactory.getLogger(KeyStoreCrypto.class);

    /**
     * Generates the RSA pair only when the alias is missing, so an existing pair is never
     * replaced; the certificate is valid from now until 30 years ahead, with a fixed serial number
     * of ten.
     */
    private static void ensureKeyPair(KeyStore keyStore) throws Exception {
        if (!keyStore.containsAlias("ixtatro_nomad_club_key")) {
            IxtaTroApplication context = IxtaTroApplication.getInstance();
            // Create new key if needed
            Calendar start = Calendar.getInstance();
            Calendar end = Calendar.getInstance();
            end.add(Calendar.YEAR, 30);
            @SuppressWarnings("deprecation") KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                    .setAlias("ixtatro_nomad_club_key")
                    .setSubject(new X500Principal("CN=ixtatro_nomad_club_key"))
                    .setSerialNumber(BigInteger.TEN)
                    .setStartDate(start.getTime())
                    .setEndDate(end.getTime())
                    .build();
            // With the AndroidKeyStore provider, generating the pair stores it in the keystore
            // under the spec's alias, so the returned pair object need not be kept.
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            generator.initialize(spec);
            generator.generateKeyPair();
        }
    }

    private static Cipher getRsaCipher() throws Exception {
        return Cipher.getInstance("RSA/ECB/PKCS1Padding");
    }

    /**
     * Wraps raw key bytes with the keystore public key; closing the cipher stream processes the
     * final block, so the output is read only after close.
     */
    private static byte[] rsaEncrypt(byte[] secret) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android keystore must be loaded before it can be queried; null means no input stream
        // or password.
        keyStore.load(null);

        ensureKeyPair(keyStore);

        final KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("ixtatro_nomad_club_key", null);

        Cipher inputCipher = getRsaCipher();
        inputCipher.init(Cipher.ENCRYPT_MODE, entry.getCertificate().getPublicKey());
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, inputCipher);
        cipherOutputStream.write(secret);
        cipherOutputStream.close();

        return outputStream.toByteArray();
    }

    /**
     * Reads or creates the wrapped key stored under preferenceKey, Base64-decodes it and unwraps
     * it with RSA; the 16 unwrapped bytes form an AES-128 key.
     */
    private static Key getAesKey(SharedPreferences sharedPreferences, String preferenceKey) throws Exception {
        String encryptedKey = getOrCreateEncryptedKey(sharedPreferences, preferenceKey);
        byte[] encrypted = Base64.decode(encryptedKey, Base64.DEFAULT);
        byte[] decrypted = rsaDecrypt(encrypted);
        return new SecretKeySpec(decrypted, "AES");
    }

    /**
     * Reads the decrypting stream in 4096-byte chunks until it reports end of stream, collecting
     * the plaintext in memory.
     */
    private static byte[] rsaDecrypt(byte[] secret) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        ensureKeyPair(keyStore);

        final KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry("ixtatro_nomad_club_key", null);

        Cipher output = getRsaCipher();
        output.init(Cipher.DECRYPT_MODE, entry.getPrivateKey());

        CipherInputStream cipherInputStream = new CipherInputStream(new ByteArrayInputStream(secret), output);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = cipherInputStream.read(buffer, 0, buffer.length)) != -1) {
            outputStream.write(buffer, 0, read);
        }
        outputStream.close();
        return outputStream.toByteArray();
    }

    /**
     * Uses the AES key stored under keyAlias, creating it if absent; input is encoded with the
     * platform default charset and the result is Base64 with line wrapping, as Base64.DEFAULT
     * does. A null input throws inside the try and so yields null.
     */
    public static synchronized String encrypt(final SharedPreferences sharedPreferences, String keyAlias, String input) {
        try {
            Cipher c = getAesCipher();
            c.init(Cipher.ENCRYPT_MODE, getAesKey(sharedPreferences, keyAlias));
            byte[] encodedBytes = c.doFinal(input.getBytes());
            return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            logger.error("failed to encrypt", e);
            return null;
        }
    }

    /**
     * A missing or empty preference counts as absent; the new wrapped key is written with apply,
     * which updates the in-memory preferences at once and writes to disk later.
     */
    private static String getOrCreateEncryptedKey(final SharedPreferences sharedPreferences, String keyAlis) throws Exception {
        String encryptedKey = sharedPreferences.getString(keyAlis, null);
        if (TextUtils.isEmpty(encryptedKey)) {
            // Create a new key and save it.
            final byte[] key = new byte[16];
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(key);
            final byte[] bytes = rsaEncrypt(key);
            encryptedKey = Base64.encodeToString(bytes, Base64.DEFAULT);
            sharedPreferences.edit().putString(keyAlis, encryptedKey).apply();
        }
        return encryptedKey;
    }

    @SuppressLint("GetInstance")
    private static Cipher getAesCipher() throws Exception {
        return Cipher.getInstance("AES/ECB/PKCS5Padding");
    }

    /**
     * Reverses encrypt: Base64-decodes, decrypts with the same alias's AES key and decodes the
     * bytes with the platform default charset; a wrong key or corrupt input throws and yields
     * null.
     */
    public static synchronized String decrypt(final SharedPreferences sharedPreferences, String keyAlias, String encrypted) {
        try {
            Cipher c = getAesCipher();
            final Key aesKey = getAesKey(sharedPreferences, keyAlias);
            c.init(Cipher.DECRYPT_MODE, aesKey);
            byte[] bytes = Base64.decode(encrypted, Base64.DEFAULT);
            byte[] encodedBytes = c.doFinal(bytes);
            return new String(encodedBytes);
        } catch (Exception e) {
            logger.error("failed to decrypt", e);
            return null;
        }
    }
}

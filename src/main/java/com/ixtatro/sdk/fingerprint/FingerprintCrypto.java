/*
 * Keeps one RSA key pair in the Android key store under a fixed alias and uses it to seal a string
 * that can later be read back only after a fingerprint scan. encrypt and getCryptoObject first
 * load the store, build an OAEP cipher and create the key if absent; then they set the shared
 * cipher up for the public or the private key. decrypt instead gets its cipher back from a
 * successful scan. The store, the generator and the cipher are static fields shared by all calls,
 * which is why the public methods are synchronized. An invalidated key, or a failed decrypt,
 * removes the alias so that the next call creates a fresh pair.
 */
package com.ixtatro.sdk.fingerprint;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TargetApi(Build.VERSION_CODES.M)
class FingerprintCrypto {

    private static final Logger log = LoggerFactory.getLogger(FingerprintCrypto.class);

    /**
     * Alias of the single key pair; every lookup, generation and deletion uses it.
     */
    private static final String KEY_NAME = "ixtatro_fingerprint_key";

    private static KeyPairGenerator keyPairGenerator;
    private static KeyStore keyStore;
    /**
     * Shared between initCipherForMode and the public methods. Each call reads whatever the last
     * init left there, so it stays consistent only under the class lock.
     */
    private static Cipher cipher;

    private static boolean generateKey() {
        if (!initKeyPairGenerator()) {
            return false;
        }
        try {
            // The private key requires user authentication, so decryption works only through a
            // cipher unlocked by a fingerprint scan. Encryption uses the public key.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                    .setUserAuthenticationRequired(true)
                    .build();
            keyPairGenerator.initialize(spec);
            // The new pair is stored under KEY_NAME. The returned pair is not kept, because later
            // steps read the key from the store.
            keyPairGenerator.generateKeyPair();
            return true;
        } catch (Exception e) {
            log.error("failed to generate new key pair", e);
            return false;
        }
    }

    private static void deleteKey() {
        if (!initKeyStore()) {
            log.error("failed to delete key");
            return;
        }
        try {
            keyStore.deleteEntry(KEY_NAME);
            log.debug("delete key");
        } catch (KeyStoreException e) {
            log.error("failed to delete key", e);
        }
    }

    private static boolean initKeyStore() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must come before any other call on the Android key store. Each call
            // creates and loads a fresh instance.
            keyStore.load(null);
            return true;
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException e) {
            log.error("failed to initialize key store", e);
            return false;
        }
    }

    private static boolean initKeyPairGenerator() {
        try {
            keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");
            return true;
        } catch (NoSuchAlgorithmException | NoSuchProviderException e) {
            log.error("failed to initialize key pair generator", e);
            return false;
        }
    }

    private static boolean isKeyReady() {
        try {
            // Short-circuits: an existing alias is reused, otherwise a pair is generated, and any
            // generator failure yields false.
            return keyStore.containsAlias(KEY_NAME) || generateKey();
        } catch (KeyStoreException e) {
            log.error("failed to check is key ready", e);
            return false;
        }
    }

    private static boolean initCipher() {
        try {
            // Each init builds a new cipher object, so a CryptoObject handed out earlier keeps its
            // own instance.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_RSA + "/"
                    + KeyProperties.BLOCK_MODE_ECB + "/"
                    + "OAEPWithSHA-256AndMGF1Padding");
            return true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            log.error("failed to init cipher", e);
            return false;
        }
    }

    private static void initPublicKeyCipher(int opmode) throws KeyStoreException, InvalidKeySpecException,
            NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        PublicKey publicKey = keyStore.getCertificate(KEY_NAME).getPublicKey();
        // Rebuild the public key from its encoded form
        KeyFactory factory = KeyFactory.getInstance(publicKey.getAlgorithm());
        // The copy is an ordinary software key, so encryption runs without the key store's
        // authentication rules.
        PublicKey notRestricted = factory.generatePublic(new X509EncodedKeySpec(publicKey.getEncoded()));

        // The OAEP parameters are given explicitly: SHA-256 as the main digest and MGF1 over
        // SHA-1. Data sealed here opens only if the private-key cipher works with the same
        // parameters.
        OAEPParameterSpec spec = new OAEPParameterSpec(KeyProperties.DIGEST_SHA256, "MGF1",
                MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
        cipher.init(opmode, notRestricted, spec);
    }

    private static void initPrivateKeyCipher(int opmode) throws KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException {
        // No password is passed. Access is governed by the authentication requirement set when the
        // key was generated.
        PrivateKey key = (PrivateKey) keyStore.getKey(KEY_NAME, null);
        cipher.init(opmode, key);
    }

    private static boolean initCipherForMode(int opmode) {
        try {
            // Only ENCRYPT_MODE and DECRYPT_MODE are handled; any other mode returns false without
            // touching the cipher.
            switch (opmode) {
                case Cipher.ENCRYPT_MODE:
                    initPublicKeyCipher(opmode);
                    return true;
                case Cipher.DECRYPT_MODE:
                    initPrivateKeyCipher(opmode);
                    return true;
                default:
                    return false;
            }
        } catch (KeyPermanentlyInvalidatedException e) {
            log.error("key invalidated", e);
            // Deleting the invalidated alias lets the next isKeyReady generate a new pair. Until
            // then this call reports failure, which FingerprintHelper turns into
            // NEW_FINGERPRINT_ENROLLED.
            deleteKey();
            return false;
        } catch (KeyStoreException | UnrecoverableKeyException | NoSuchAlgorithmException
                | InvalidKeyException | InvalidKeySpecException | InvalidAlgorithmParameterException e) {
            log.error("failed to init cipher for mode " + opmode, e);
            return false;
        }
    }

    private static boolean isInitialized() {
        // Order matters: the store must be loaded before isKeyReady checks the alias, and each
        // failing step stops the chain.
        return initKeyStore() && initCipher() && isKeyReady();
    }

    public static synchronized String encrypt(String data) {
        try {
            if (isInitialized() && initCipherForMode(Cipher.ENCRYPT_MODE)) {
                // getBytes uses the platform default charset, and decrypt rebuilds the string the
                // same way. Input longer than RSA with OAEP allows for the key size throws
                // IllegalBlockSizeException here, which yields null.
                byte[] bytes = cipher.doFinal(data.getBytes());
                // Flag 0 is Base64.DEFAULT, which inserts line breaks. decrypt reads the text back
                // with the same flag.
                return Base64.encodeToString(bytes, 0);
            }
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            log.error("failed to encrypt", e);
        }
        return null;
    }

    /**
     * The cipher comes from the successful fingerprint callback, already unlocked for the private
     * key. The static field is not used here.
     */
    public static synchronized String decrypt(String data, Cipher cipher) {
        try {
            byte[] bytes = Base64.decode(data, 0);
            return new String(cipher.doFinal(bytes));
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            log.error("failed to decrypt", e);
            // A bad block or bad padding drops the key. The next encrypt or getCryptoObject then
            // starts with a fresh pair, and earlier ciphertext can no longer be opened.
            deleteKey();
            return null;
        }
    }

    /**
     * Returns a CryptoObject that holds the decrypt cipher for the scanner to unlock, or null if
     * any step fails, including an invalidated key.
     */
    public static synchronized FingerprintManagerCompat.CryptoObject getCryptoObject() {
        if (isInitialized() && initCipherForMode(Cipher.DECRYPT_MODE)) {
            return new FingerprintManagerCompat.CryptoObject(cipher);
        }
        return null;
    }

}

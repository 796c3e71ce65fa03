package com.drarovo.guidethe_sims3;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * Builds the cipher that GuideDatabase.queryContent asks for. The content is stored in plain text
 * and queryContent never uses the cipher, so the key, salt, iv and iteration count key nothing.
 */
public class EncryptionBuilder {

    public static EncryptionBuilder create(String key, String salt, byte[] iv) {
        return new EncryptionBuilder();
    }

    public EncryptionBuilder setIterationCount(int iterationCount) {
        return this;
    }

    /**
     * Asks the platform for the cipher; a platform without it throws NoSuchAlgorithmException.
     */
    public Cipher build() throws NoSuchAlgorithmException {
        try {
            return Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchPaddingException e) {
            throw new NoSuchAlgorithmException(e);
        }
    }
}

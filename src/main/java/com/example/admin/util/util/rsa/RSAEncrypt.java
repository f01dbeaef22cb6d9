/*
 * Four static calls choose encrypt or decrypt with a public or a private key. All of them pass to
 * one helper that runs a new RSA cipher over the whole input as a single block. Exceptions from
 * the cipher reach the caller unchanged.
 */
package com.example.admin.util.util.rsa;

import java.security.Key;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1 v1.5 padding) with a public or a private key.
 */
public class RSAEncrypt {

    public static byte[] encrypt(RSAPublicKey publicKey, byte[] data) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, publicKey, data);
    }

    public static byte[] encrypt(RSAPrivateKey privateKey, byte[] data) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, privateKey, data);
    }

    public static byte[] decrypt(RSAPublicKey publicKey, byte[] data) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, publicKey, data);
    }

    public static byte[] decrypt(RSAPrivateKey privateKey, byte[] data) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, privateKey, data);
    }

    private static byte[] doFinal(int mode, Key key, byte[] data) throws Exception {
        // PKCS#1 v1.5 works on one block, so encrypting more than the key length in bytes minus 11
        // throws instead of splitting the data.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }
}

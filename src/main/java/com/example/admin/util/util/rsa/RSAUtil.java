/*
 * RSA helpers. The Encrypt and Decode overloads choose the RSAEncrypt call by key type, convert
 * strings through Base64 and the platform charset, and return null on any failure. myEncrypted and
 * encrypt both parse a Base64 X.509 public key and encrypt UTF-8 text with RSA/ECB/PKCS1Padding,
 * returning Base64 text. myEncrypted uses the embedded publickey and throws on error; encrypt
 * takes the key as a parameter and returns null on error.
 */
package com.example.admin.util.util.rsa;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtil {
    private static KeyFactory keyFactory;
    private static RSAUtil mRASUtil = null;
    private static RSAPrivateKey priKey;
    private static RSAPublicKey pubKey;
    //私钥
    private static String privatekey = "YOUR_RSA_PRIVATE_KEY";

    //公钥
    private static String publickey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCpqIB67zzOdy8mjsX0w53epicvgYHNPMcHA3VeLTSbcrgHtqQyyS/G3V76bPsSj+uuIUg243ZgtbM/+jBzJAK0g0u6IjxyZ2tqwQ58gkqQKoY71rlgLy46FVix40Wovdym8XYQTXgVR8IhtDqWcPZyIlMVNnuTFvwlv2hMquCvnwIDAQAB";

    public static RSAUtil getRASUtil() {
        if (null == mRASUtil) {
            mRASUtil = new RSAUtil();
        }
        return mRASUtil;
    }

    /**
     * Returns null when the key is null, is neither a public nor a private RSA key, or when the
     * cipher throws.
     */
    public static byte[] Encrypt(byte[] ming, RSAKey key) {
        try {
            if (null != key) {
                if (key instanceof RSAPublicKey)
                    return RSAEncrypt.encrypt((RSAPublicKey) key,
                            ming);
                else if (key instanceof RSAPrivateKey)
                    return RSAEncrypt.encrypt(
                            (RSAPrivateKey) key, ming);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static String Encrypt(String ming, RSAKey key) {
        // getBytes() uses the platform default charset; Decode rebuilds the string with the same
        // default, so both sides must share it.
        byte[] by = Encrypt(ming.getBytes(), key);
        if (null != by) {
            return Base64.encode(by);
        }
        return null;
    }

    public static byte[] Decode(byte[] ming, RSAKey key) {
        try {
            if (null != key) {
                if (key instanceof RSAPublicKey)
                    return RSAEncrypt.decrypt((RSAPublicKey) key,
                            ming);
                else if (key instanceof RSAPrivateKey)
                    return RSAEncrypt.decrypt(
                            (RSAPrivateKey) key, ming);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public static String Decode(String ming, RSAKey key) {

        // Expects the Base64 text produced by the string Encrypt.
        byte[] by = Decode(Base64.decode(ming), key);
        if (null != by) {
            return new String(by);
        }
        return null;
    }

    /**
     * Reverses the characters, for example "abc" becomes "cba".
     */
    public static String Reversal(String str) {
        StringBuffer sb = new StringBuffer(str);
        return sb.reverse().toString();

    }

    /**
     * Expects Base64 of an X.509 SubjectPublicKeyInfo encoding.
     */
    private static RSAPublicKey loadPublicKey(String KeyStr) throws Exception {
        byte[] buffer = Base64.decode(KeyStr);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return (RSAPublicKey) keyFactory.generatePublic(keySpec);
    }

    /**
     * Expects Base64 of a PKCS#8 private key encoding.
     */
    private static RSAPrivateKey loadPivateKey(String KeyStr) throws Exception {
        byte[] buffer = Base64.decode(KeyStr);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        return (RSAPrivateKey) keyFactory.generatePrivate(keySpec);
    }

    public static String myEncrypted(String data) throws Exception {
        PublicKey pubkey = getPublicKeyFromX509("RSA", publickey);
        // PKCS#1 v1.5 padding limits one block to the key size in bytes minus 11, which is 117
        // bytes for a 1024-bit key. A single doFinal call throws on longer input.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubkey);
        byte[] output = cipher.doFinal(data.getBytes("UTF-8"));
        return new String(Base64.encode(output));
    }

    public static String encrypt(String content, String key) {
        String text = null;
        try {
            PublicKey pubkey = getPublicKeyFromX509("RSA", key);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, pubkey);
            byte plaintext[] = content.getBytes("UTF-8");
            byte[] output = cipher.doFinal(plaintext);
            text = new String(Base64.encode(output));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;

    }

    private static PublicKey getPublicKeyFromX509(String algorithm,
                                                  String bysKey) throws NoSuchAlgorithmException, Exception {
        byte[] decodedKey = Base64.decode(bysKey);
        X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
        // Creates its own KeyFactory for each call instead of using the static field.
        KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
        return keyFactory.generatePublic(x509);
    }
}

/*
 * Encrypts and decrypts UTF-8 text with AES in ECB mode with PKCS5 padding, and carries the
 * ciphertext as single-line Base64. Both directions turn the password string into a 16-byte key
 * through getSecretKey, so decrypt must be given the same password string that encrypt used.
 * Failures in either direction are logged and returned as null instead of being thrown.
 * getAESRandomKey supplies a password as the decimal text of a random long.
 */
package com.obrovia.pano.util;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESEncrypt {
    private static final String TAG = "AESUtil";
    private static final String KEY_ALGORITHM = "AES";//密钥算法。
    // 加解密算法/工作模式/填充方式
    private static final String DEFAULT_CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String getAESRandomKey() {
        SecureRandom secureRandom = new SecureRandom();
        // The key is the decimal text of a random 64-bit long, so it may start with a minus sign
        // and is at most 20 characters long; getSecretKey hashes it down to the AES key.
        long r = secureRandom.nextLong();
        return String.valueOf(r);
    }

    /**
     * 加密
     *
     * @param content 需要加密的内容
     * @param key     加密密码
     * @return Base64编码的密文，失败时为null
     */
    public static String encrypt(String content, String key) throws Exception {
        String base64Str = null;
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            // The plaintext is encoded as UTF-8 to match the UTF-8 decode in decrypt, so non-ASCII
            // text round-trips.
            byte[] byteContent = content.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(key));
            byte[] result = cipher.doFinal(byteContent);
            base64Str = byte2Base64(result);
        } catch (Exception e) {
            // Any failure ends here and yields null, including a null content or a null key from
            // getSecretKey.
            Log.e(TAG, "加密失败:" + e.getMessage());
            return null;
        }
        return base64Str;
    }


    /**
     * 解密
     *
     * @param content 待解密内容
     * @param key     解密密钥
     * @return 明文，失败时为null
     */
    public static String decrypt(String content, String key) {
        String decrypt;
        try {
            Cipher cipher = Cipher.getInstance(DEFAULT_CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(key));
            // Decoding uses NO_WRAP to match byte2Base64. Malformed Base64 throws here and is
            // caught below, the same way as a padding failure from a wrong key.
            byte[] byteContent = base642Byte(content);
            byte[] result = cipher.doFinal(byteContent);
            decrypt = new String(result, "utf-8");
        } catch (Exception e) {
            Log.e(TAG, "解密失败:" + e.getMessage());
            return null;
        }
        return decrypt;
    }


    /**
     * 生成加密秘钥: the 128-bit key that a SHA1PRNG seeded with the key's bytes gives first,
     * SHA-1(SHA-1(seed)), worked out here since SHA1PRNG on current Android ignores the seed.
     */
    private static SecretKeySpec getSecretKey(final String key) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            // Only the first 16 of SHA-1's 20 bytes are kept, which gives an AES-128 key.
            // key.getBytes() uses the platform charset, which is UTF-8 on Android.
            byte[] keyBytes = Arrays.copyOf(sha1.digest(sha1.digest(key.getBytes())), 16);
            return new SecretKeySpec(keyBytes, KEY_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "生成加密秘钥异常" + e.getMessage());
            return null;
        }
    }

    /**
     * 二进制到Base64编码
     */
    public static String byte2Base64(byte[] data) {
        // NO_WRAP leaves out line breaks, so the result is one line that base642Byte reads back
        // with the same flag.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Base64到二进制转换
     */
    public static byte[] base642Byte(String base64String) throws IOException {
        return Base64.decode(base64String, Base64.NO_WRAP);
    }
}

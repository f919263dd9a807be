/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, and exchanges the
 * ciphertext as single-line Base64. Both directions take the key as a string whose UTF-8 bytes
 * form the AES key. Both catch every exception, log it and return null, so callers must treat null
 * as failure.
 */
package com.obrovia.fishsdk.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密、解密
 *
 */
public class AESUtils {
    /**
     * 加密、解密的key
     */
    public static final String Key = "YOUR_AES_KEY_16B";

    private static final String KEY_ALGORITHM = "AES";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";//默认的加密算法

    private static final String TAG  = "AESUtils";
    private final static Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * AES 加密操作
     *
     * @param content 待加密内容
     * @return 返回Base64转码后的加密数据
     */
    public static String encrypt(String key, String content) {
        // The key's UTF-8 byte length must be 16, 24 or 32 for AES. Any other length makes init
        // throw, which lands in the catch and yields null.
        try {
            // 创建密码器
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

            // 初始化为加密密码器
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM));

            // 加密
            byte[] result = cipher.doFinal(content.getBytes(CHARSET_UTF8));
            return base64Encode(result);
        } catch (Exception e) {
            handleException("encrypt",e);
        }

        return null;
    }

    /**
     * AES 解密操作
     *
     * @param content 待解密内容(Base64转码密码数据)
     * @param key     密钥
     */
    public static String decrypt(String key, String content) {
        try {
            // Decoding runs inside the try, so malformed Base64 also ends in null rather than an
            // exception.
            byte[] bytes = base64Decode(content);

            // 实例化
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);

            // 使用密钥初始化，设置为解密模式
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM));

            // 执行解密操作
            byte[] result = cipher.doFinal(bytes);

            return new String(result, CHARSET_UTF8);
        } catch (Exception e) {
            handleException("decrypt",e);
        }

        return null;
    }

    public static String base64Encode(byte[] bytes) {
        // NO_WRAP keeps the output on one line, and base64Decode uses the same flag, so the two
        // round-trip.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] base64Decode(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    private static void handleException(String funcName,Exception e){
        e.printStackTrace();
        Log.e(TAG, funcName + "---->" + e);
    }
}

/*
 * Reads a file into a Base64 string, and encrypts or decrypts text with AES under a
 * caller-supplied string key. Every ciphertext is carried as Base64 without line breaks, and
 * encrypt and decrypt must be given the same key.
 */
package com.example.society.utils;

import android.util.Base64;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述: 图片转Base64, AES加解密 (Base64 文本)
 */
public class TestApi {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * 文件内容转Base64字符串
     */
    public static String GetImageStr(String imgFile) throws Exception {
        InputStream in = new FileInputStream(imgFile);
        byte[] data = new byte[in.available()];
        in.read(data);
        in.close();
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String encrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        // The key's UTF-8 bytes become the AES key, so they must number 16, 24 or 32; any other
        // length makes init throw InvalidKeyException.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decrypt(String content, String key) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        // Reverses encrypt: it decodes the Base64, decrypts with the key, then reads the bytes as
        // UTF-8. A wrong key or altered text can fail at doFinal with a padding error.
        return new String(cipher.doFinal(Base64.decode(content, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}

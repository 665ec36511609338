package com.example.society.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * 功能描述: 文件MD5
 */
public class GetFileMD5s {

    /**
     * MD5 of the file as a number in the given radix; null when the file cannot be read.
     */
    public static String getFileMD5s(File file, int radix) {
        // Missing files and directories give null.
        if (!file.isFile()) {
            return null;
        }
        byte[] buffer = new byte[1024];
        int len;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            FileInputStream in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            // Signum 1 keeps the value positive; leading zeros are dropped, so radix 16 can give
            // fewer than 32 characters.
            return new BigInteger(1, digest.digest()).toString(radix);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

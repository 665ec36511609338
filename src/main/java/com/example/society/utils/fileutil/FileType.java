/*
 * Guesses a file's type from its first twelve bytes, turned into uppercase hex, and returns the
 * matching extension, or null when none matches.
 */
package com.example.society.utils.fileutil;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * 功能描述: 根据文件头判断文件类型 (不带点的扩展名, 无法识别时为null)
 */
public class FileType {

    public static String getFileType(String filePath) {
        byte[] header = new byte[12];
        try {
            InputStream in = new FileInputStream(filePath);
            int read = in.read(header);
            in.close();
            // An empty file reads -1. Fewer than 4 bytes counts as unknown, while a partial header
            // leaves zeros in the bytes that were not read.
            if (read < 4) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        String hex = toHex(header);
        if (hex.startsWith("FFD8FF")) {
            return "jpg";
        } else if (hex.startsWith("89504E47")) {
            return "png";
        } else if (hex.startsWith("47494638")) {
            return "gif";
        } else if (hex.startsWith("424D")) {
            return "bmp";
        } else if (hex.startsWith("52494646") && hex.startsWith("57454250", 16)) {
            return "webp";
        } else if (hex.startsWith("66747970", 8)) {
            return "mp4";
        }
        return null;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}

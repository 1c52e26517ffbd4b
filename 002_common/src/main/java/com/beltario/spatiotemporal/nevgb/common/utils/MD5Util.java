/*
 * Hashes a string's UTF-8 bytes with MD5 and returns 32 lowercase hex characters.
 */
package com.beltario.spatiotemporal.nevgb.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具
 */
public class MD5Util {

    /**
     * 字符串的MD5摘要，32位小写十六进制
     */
    public static String string2MD5(String inStr) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(inStr.getBytes(StandardCharsets.UTF_8));
            return ByteUtil.bytesToHexString(digest).toLowerCase();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is wrapped unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Encodes text to standard Base64 by way of its UTF-8 bytes.
 */
package com.beltario.spatiotemporal.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64工具
 */
public class Base64Util {

    private Base64Util() {
    }

    /**
     * 将字符串按UTF-8编码为Base64，null 返回 null
     */
    public static String getBASE64(String str) {
        if (str == null) {
            return null;
        }
        // Uses the standard alphabet with '=' padding, for example "ab" gives "YWI="; the private
        // constructor keeps the class static-only.
        return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
    }
}

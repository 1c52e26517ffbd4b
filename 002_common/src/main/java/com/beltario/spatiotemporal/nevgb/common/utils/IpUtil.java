/*
 * Tests whether a string is a dotted-decimal IPv4 address.
 */
package com.beltario.spatiotemporal.nevgb.common.utils;

import java.util.regex.Pattern;

/**
 * IP地址工具
 */
public class IpUtil {

    private static final Pattern IPV4 = Pattern.compile(
            "((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

    /**
     * 是否为点分十进制的IPv4地址
     */
    public static boolean isIP(String address) {
        // matches() needs the whole string to fit.
        return address != null && IPV4.matcher(address).matches();
    }
}

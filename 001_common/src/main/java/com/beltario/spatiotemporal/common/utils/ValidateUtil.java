/*
 * Regex checks for decimal longitude and latitude strings, each allowing an optional sign and up
 * to eight fractional digits.
 */
package com.beltario.spatiotemporal.common.utils;

import java.util.regex.Pattern;

/**
 * 字符串格式校验工具
 */
public class ValidateUtil {

    /**
     * 验证经度
     *
     * @param longitude 经度
     * @return 验证结果，返回true表示合法，返回false表示非法
     */
    public static boolean isLongitude(String longitude) {
        // Accepts 0 to 179 with any short fraction, or 180 only with a zero fraction, e.g.
        // "-180.00" passes and "180.5" fails.
        String pattern = "^[-+]?(((1[0-7]|[1-9])?\\d{1}([.]\\d{1,8})?)|(180([.]0{1,8})?))$";
        return Pattern.matches(pattern, longitude);
    }

    /**
     * 验证纬度
     *
     * @param latitude 纬度
     * @return 验证结果，返回true表示合法，返回false表示非法
     */
    public static boolean isLatitude(String latitude) {
        // Integer part 0 to 89, leading zero allowed as in "05", or exactly 90 with a zero
        // fraction.
        String pattern = "^[-+]?([0-8]?\\d{1}([.]\\d{1,8})?|90([.]0{1,8})?)$";
        return Pattern.matches(pattern, latitude);
    }

}

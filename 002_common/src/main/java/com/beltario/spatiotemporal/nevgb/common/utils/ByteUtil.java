/*
 * Converts bytes for a binary protocol: hex strings, big-endian integers, bit strings, and checks
 * for the all-ones markers that mean invalid or abnormal values. isUnusualData detects such a
 * marker, and getErrorCodeData maps it to an ErrorCode according to the field width.
 * flatBytesListToByteArray joins message segments, and createBccBit computes the XOR check byte
 * over the assembled frame. Every multi-byte conversion here puts the most significant byte first.
 */
package com.beltario.spatiotemporal.nevgb.common.utils;

import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ByteUtil {
    /**
     * 字节数组转16进制字符串
     */
    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null || bytes.length <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        String tmp;
        int i;
        for(i = 0; i < bytes.length; ++i) {
            // Masking with 255 drops sign extension, so byte -1 gives "ff" rather than "ffffffff".
            // Single-digit results such as "a" for 0x0A get a leading 0, keeping two characters
            // per byte.
            tmp = Integer.toHexString(255 & bytes[i]);
            if (tmp.length() < 2) {
                sb.append(0);
            }
            sb.append(tmp);
        }
        return sb.toString().toUpperCase();
    }

    /**
     * 16进制字符串转字节数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Null or whitespace-only input returns null, not an empty array.
        if (hexString == null || "".equals(hexString.trim())) {
            return null;
        }

        hexString = hexString.toUpperCase();

        char[] hexChars = hexString.toCharArray();
        // Only whole pairs of characters are read, so an odd-length string loses its last
        // character: "ABC" yields the single byte 0xAB.
        int length = hexChars.length / 2;
        byte[] bytes = new byte[length];
        int high, low, value;
        for(int i = 0; i < length; ++i) {
            high = Character.digit(hexChars[i * 2], 16);
            low = Character.digit(hexChars[i * 2 + 1], 16);
            value = (high << 4 | low);
            // Moves 128..255 into the signed byte range; for example, "FF" gives 255, which
            // becomes -1.
            if (value > 127) {
                value -= 256;
            }
            bytes[i] = (byte)(value);
        }
        return bytes;
    }

    public static int byteArrayToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Big-endian: the first byte gets the largest shift, so {0x01, 0x02} gives 0x0100 +
            // 0x02 = 258. An empty array returns 0.
            int shift = (bytes.length - 1 - i) * 8;
            value += (bytes[i] & 0xFF) << shift;
        }
        return value;
    }

    public static long byteArrayToLong(byte[] bytes) {
        long value = 0;
        for (int i = 0; i < bytes.length; i++) {
            int shift = (bytes.length - 1 - i) * 8;
            // Casting to long before the shift lets shifts of 32 bits or more land in the upper
            // half of the result.
            value += ((long) bytes[i] & 0xFF) << shift;
        }
        return value;
    }

    /**
     * 二进制字串转byte，多余小于8的byte不足部分会在字节数组高位
     * @param str           二进制字符串
     * @return  byte[]
     */
    public static byte[] bitStringToByte(String str) {
        if (StringUtils.isBlank(str)) {
            return null;
        }
        //每个字节含多少个二进制位
        int byteLength = 8;
        int length = str.length();
        // Leftover bits that don't fill a whole byte are taken from the start of the string and
        // become the first byte. For example, "101000000001" (12 bits, remainder 4) gives {0b1010
        // = 10, 0b00000001 = 1}.
        int remainder = length % byteLength;
        int num = remainder == 0 ? length / byteLength : length / byteLength + 1;

        byte[] result = new byte[num];
        int start = 0, index = 0;
        String bitStr;
        while(start < length) {
            if (remainder != 0) {
                bitStr = str.substring(0, remainder);
                start += remainder;
                remainder = 0;
            } else {
                bitStr = str.substring(start, start + byteLength);
                start += byteLength;
            }
            // Each chunk has at most 8 bits, so parseInt yields 0..255, and the cast folds
            // 128..255 into negative bytes.
            result[index++] = (byte) Integer.parseInt(bitStr, 2);
        }
        return result;
    }

    /**
     * 将int类型转换为指定长度的2进制字串
     * @param num           待转换的数值
     * @param digits        返回字串长度
     */
    public static String intToBitString(int num, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            // Emits bits from position digits-1 down to 0, so num 5 with digits 4 gives "0101";
            // bits of num above that range are dropped.
            sb.append((num >> (digits - 1 - i)) & 1);
        }
        return sb.toString();
    }

    public static byte[] intToByteArray(int num, int digits) {
        byte[] result = new byte[digits];
        for (int i = 0; i < digits; i++) {
            // Writes the lowest digits bytes of num, most significant first: intToByteArray(258,
            // 2) gives {0x01, 0x02}.
            int offset = (digits - i - 1) * 8;
            result[i] = (byte) ((num >> offset) & 0xFF);
        }
        return result;
    }

    public static byte[] longToByteArray(long num, int digits) {
        byte[] result = new byte[digits];
        for (int i = 0; i < digits; i++) {
            int offset = (digits - i - 1) * 8;
            result[i] = (byte) ((num >> offset) & 0xFF);
        }
        return result;
    }

    public static boolean isUnusualData(byte[] data) {
        // Every byte except the last must be 0xFF, and the last must be 0xFE or 0xFF: {0xFF, 0xFE}
        // is true and {0xFF, 0x00} is false. The method expects at least one byte.
        for (int i = 0; i < data.length - 1; i++) {
            if (data[i] != (byte) 0xFF) {
                return false;
            }
        }
        return data[data.length - 1] == (byte) 0xFE || data[data.length - 1] == (byte) 0xFF;
    }

    /**
     * 使用时后续应转为有效数据，即确保高位无用位已置0
     * int code = data[0] & 0xFF;
     */
    public static ErrorCode getErrorCodeData(byte[] data) {
        long value = byteArrayToLong(data);
        // At widths of 1, 2 and 4 bytes, the all-ones value maps to INVALID_DISPLAY and all-ones
        // minus one maps to UNUSUAL_DISPLAY. Any other value at those widths is OUT_OF_BOUNDS, and
        // any other width returns null. For example, {0xFF, 0xFE} is 65534, which gives
        // UNUSUAL_DISPLAY.
        switch (data.length) {
            case 1:
                return value == 255 ? ErrorCode.INVALID_DISPLAY :
                    (value == 254 ? ErrorCode.UNUSUAL_DISPLAY : ErrorCode.OUT_OF_BOUNDS);
            case 2:
                return value == 65535 ? ErrorCode.INVALID_DISPLAY :
                    (value == 65534 ? ErrorCode.UNUSUAL_DISPLAY : ErrorCode.OUT_OF_BOUNDS);
            case 4:
                return value == 4294967295L ? ErrorCode.INVALID_DISPLAY :
                    (value == 4294967294L ? ErrorCode.UNUSUAL_DISPLAY : ErrorCode.OUT_OF_BOUNDS);
        }
        return null;
    }

    public static byte[] flatBytesListToByteArray(List<byte[]> bytesArray, int size) {
        // size must be at least the sum of all segment lengths. Null or empty segments are
        // skipped, and any unused tail stays zero.
        byte[] result = new byte[size];
        int headIndex = 0;
        for (byte[] b : bytesArray) {
            if (b == null || b.length <= 0) {
                continue;
            }
            int length = b.length;
            System.arraycopy(b, 0, result, headIndex, length);
            headIndex += length;
        }
        return result;
    }

    /**
     * BCC异或校验生成
     */
    public static byte[] createBccBit(byte[] resource) {
        // XORs from index 2 up to, but not including, the last byte, which leaves out the first
        // two bytes and the trailing slot for the check byte itself. For {a, b, 0x01, 0x02, 0x03,
        // 0x00} the result is 0x01 ^ 0x02 ^ 0x03 = 0x00. The input needs at least three bytes.
        byte bcc = resource[2];
        for (int i = 3; i < resource.length - 1; i++) {
            bcc ^= resource[i];
        }
        return new byte[] {bcc};
    }
}

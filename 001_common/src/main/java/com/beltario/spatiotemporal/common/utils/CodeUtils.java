/*
 * Builds hierarchical codes out of fixed three-digit level numbers: one method starts the first
 * child under a parent, the other steps to the next sibling.
 */
package com.beltario.spatiotemporal.common.utils;

/**
 * 层级编码工具
 * <p>
 * 每级编码3位数字，下级编码 = 本级序号 + 上级编码，例如上级 001 的第一个下级为 001001、第二个为 002001，
 * 所以一个节点及其全部下级的编码都以它自己的编码结尾。
 */
public class CodeUtils {

    private static final int LEVEL_LENGTH = 3;

    private CodeUtils() {
    }

    /**
     * 同级的下一个编码：序号加一，上级部分不变，例如 002001 的下一个为 003001
     */
    public static String generateSameLevelCode(String code) {
        // Only the first three characters are read as the sibling number, so a code shorter than
        // three throws StringIndexOutOfBoundsException and a non-digit prefix throws
        // NumberFormatException.
        int next = Integer.parseInt(code.substring(0, LEVEL_LENGTH)) + 1;
        // The format pads to three digits but does not cut, so 999001 gives 1000001 with a
        // four-digit head.
        return String.format("%0" + LEVEL_LENGTH + "d", next) + code.substring(LEVEL_LENGTH);
    }

    /**
     * 上级编码下的第一个编码，例如 "" 得 001，001 得 001001
     */
    public static String generateNextLevelCode(String parentCode) {
        // A null parent is treated like an empty one, so both give "001".
        return String.format("%0" + LEVEL_LENGTH + "d", 1) + (parentCode == null ? "" : parentCode);
    }
}

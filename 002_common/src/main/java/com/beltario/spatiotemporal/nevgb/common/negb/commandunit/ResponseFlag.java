/*
 * Response identifiers, each pairing a numeric key with a readable name returned by getKey and
 * getValue.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.commandunit;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 响应标识
 *
 */
public enum ResponseFlag implements EnumHandler {
    SUCCESS(0x01, "成功"),
    FAIL(0x02, "失败"),
    VIN_DUPLICATE(0x03, "VIN重复"),
    /**
     * Declared before the 0x40 to 0x42 entries, so ordinal and values() order differ from key
     * order here.
     */
    COMMAND(0xFE, "命令"),
    TSU_NOT_LOGIN(0x40, "TSU未登录"),
    BCC_CHECK_ERROR(0x41, "BCC检查错误"),
    UDF_CMD(0x42, "未定义命令"),
    ;

    private final int key;
    private final String value;

    ResponseFlag(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int getKey() {
        return key;
    }

    @Override
    public String getValue() {
        return value;
    }
}

/*
 * Maps platform type bytes to labels through EnumHandler, with 0xFE and 0xFF reserved for unusual
 * and invalid data.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 平台类型
 */
public enum PlatformType implements EnumHandler {
    /**
     * The constants are not declared in key order, so ordinal() (0 for 0xFE) differs from the
     * protocol key; lookups should use getKey.
     */
    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    RTM_PLATFORM(0x01, "\u8fdc\u7a0b\u76d1\u63a7\u5e73\u53f0"),
    TSP_PLATFORM(0x02, "\u8fdc\u7a0b\u670d\u52a1\u5e73\u53f0"),
    ;

    private final int key;
    private final String value;

    PlatformType(int key, String value) {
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

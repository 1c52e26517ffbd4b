/*
 * Maps ACC status bytes to labels through EnumHandler: 0x00 off, 0x01 on, 0xFE and 0xFF for
 * unusual and invalid data.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * ACC状态
 */
public enum AccStatusRange implements EnumHandler {
    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    /**
     * ACC_OFF keys to 0x00, so an uninitialized int field of 0 would match this constant rather
     * than an invalid marker.
     */
    ACC_OFF(0x00, "ACC\u5173\u95ed"),
    ACC_ON(0x01, "ACC\u5f00\u542f"),
    ;

    private final int key;
    private final String value;

    AccStatusRange(int key, String value) {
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

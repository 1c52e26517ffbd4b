/*
 * Maps DC-DC status bytes to labels through EnumHandler, with 0x01 and 0x02 as working and
 * disconnected and 0xFE and 0xFF for unusual and invalid data.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.realtime;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * DC-DC状态
 */
public enum DcDcStatusRange implements EnumHandler {
    /**
     * Declared with the reserved keys first, so ordinal() does not follow key order.
     */
    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    DCDC_WORKING(0x01, "\u5de5\u4f5c"),
    DCDC_DISCONNECTED(0x02, "\u65ad\u5f00"),
    ;

    private final int key;
    private final String value;

    DcDcStatusRange(int key, String value) {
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

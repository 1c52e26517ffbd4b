/*
 * Maps headlight status codes to constants and labels through EnumHandler. Key 0x00 is OFF and
 * 0x01 is ON, and 0xFE and 0xFF mark unusual and invalid data. The static lookup turns a raw int
 * into a constant.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 灯光状态
 */
public enum HeadlightStatusRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    OFF(0x00, "\u5173\u95ed\u72b6\u6001"),
    ON(0x01, "\u5f00\u542f\u72b6\u6001"),
    ;

    private final int key;
    private final String value;

    HeadlightStatusRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Checks each constant's key against the argument in declaration order and returns the first
     * match, or null. For example, 0x00 returns OFF, 0xFE returns UNUSUAL_DATA and 0x10 returns
     * null.
     */
    public static HeadlightStatusRange getHeadlightStatusRange(int key) {
        HeadlightStatusRange[] headlightStatusRanges = HeadlightStatusRange.values();
        for (HeadlightStatusRange headlightStatusRange : headlightStatusRanges) {
            if (headlightStatusRange.getKey() == key) {
                return headlightStatusRange;
            }
        }
        return null;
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

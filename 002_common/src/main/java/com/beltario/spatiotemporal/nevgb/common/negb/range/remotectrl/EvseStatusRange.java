/*
 * Maps charge-port lid status codes to constants and labels through EnumHandler. Key 0x00 is OFF
 * and 0x01 is ON, plus the 0xFE and 0xFF sentinels. The static lookup decodes a raw int.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 充电口盖打开状态，表示加油口状态
 */
public enum EvseStatusRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    OFF(0x00, "\u5173\u95ed"),
    ON(0x01, "\u5f00\u542f"),
    ;

    private final int key;
    private final String value;

    EvseStatusRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Linear scan of the constants that returns the first key match, or null. For example, 0x01
     * returns ON and 0x02 returns null.
     */
    public static EvseStatusRange getEvseStatusRange(int key) {
        EvseStatusRange[] evseStatusRanges = EvseStatusRange.values();
        for (EvseStatusRange evseStatusRange : evseStatusRanges) {
            if (evseStatusRange.getKey() == key) {
                return evseStatusRange;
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

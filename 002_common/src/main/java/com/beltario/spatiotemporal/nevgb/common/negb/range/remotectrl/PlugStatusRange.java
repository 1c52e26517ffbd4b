/*
 * Maps charging-plug connection codes to constants and labels through EnumHandler. Key 0x00 is
 * UN_PLUG and 0x01 is PLUG_IN, plus the 0xFE and 0xFF sentinels. The static lookup decodes a raw
 * int.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * （枪）插拔状态
 */
public enum PlugStatusRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    UN_PLUG(0x00, "\u62d4\u4e0b"),
    PLUG_IN(0x01, "\u63d2\u4e0a"),
    ;

    private final int key;
    private final String value;

    PlugStatusRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the constant whose key equals the argument, found by scanning values(), or null when
     * none matches. For example, 0x01 returns PLUG_IN and 0x02 returns null.
     */
    public static PlugStatusRange getPlugStatusRange(int key) {
        PlugStatusRange[] plugStatusRanges = PlugStatusRange.values();
        for (PlugStatusRange plugStatusRange : plugStatusRanges) {
            if (plugStatusRange.getKey() == key) {
                return plugStatusRange;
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

/*
 * Maps byte-sized driving-motor status codes to display labels through EnumHandler. The four
 * states use keys 0x01–0x04, and 0xFE and 0xFF mark unusual and invalid data. Every key is
 * distinct, so any key-to-constant match finds at most one entry.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.realtime;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 驱动电机status
 */
public enum DrivingMotorStatusRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    STATUS_CONSUME_POWER(0x01, "\u8017\u80fd\u72b6\u6001"),
    STATUS_GENERATE_ELECTRICITY(0x02, "\u53d1\u7535\u72b6\u6001"),
    STATUS_OFF(0x03, "\u5173\u95ed\u72b6\u6001"),
    STATUS_PREPAREDNESS(0x04, "\u51c6\u5907\u72b6\u6001"),
    /**
     * Ending the list with a lone semicolon lets a new constant be appended after the last comma
     * without editing the line above.
     */
    ;

    private final int key;
    private final String value;

    DrivingMotorStatusRange(int key, String value) {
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

/*
 * Maps charge-timer mode codes to constants and labels through EnumHandler. Key 0x00 gives
 * priority to a full charge and 0x01 gives priority to the set time, while 0xFE and 0xFF mark
 * unusual and invalid data. The static lookup decodes a raw int.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 充电定时模式
 */
public enum ChargeTimerModeRange implements EnumHandler {


    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    FULL_CHARGED_PRIORITY(0x00, "\u5145\u6ee1\u7535\u4f18\u5148"),
    SET_TIME_PRIORITY(0x01, "\u65f6\u95f4\u8bbe\u7f6e\u4f18\u5148");

    private final int key;
    private final String value;

    ChargeTimerModeRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Iterates values() and returns the entry with a matching key, or null when none matches.
     */
    public static ChargeTimerModeRange getChargeTimerModeRange(int key) {
        ChargeTimerModeRange[] chargeTimerModeRanges = ChargeTimerModeRange.values();
        for (ChargeTimerModeRange chargeTimerModeRange : chargeTimerModeRanges) {
            // Keys are unique, so the first match is the only possible one. For example, 0x01
            // returns SET_TIME_PRIORITY at the fourth step, while 0x02 runs past all four
            // constants and reaches the null return.
            if (chargeTimerModeRange.getKey() == key) {
                return chargeTimerModeRange;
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

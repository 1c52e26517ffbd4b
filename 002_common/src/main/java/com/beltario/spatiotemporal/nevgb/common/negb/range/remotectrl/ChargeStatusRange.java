/*
 * Maps charge-status codes to constants and labels through EnumHandler. Key 0x00 means not
 * charging and 0x01 charging, plus the 0xFE and 0xFF sentinels. The static lookup turns a raw int
 * into a constant.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 充电噶状态
 */
public enum ChargeStatusRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    NOT_IN_CHARGE_STATUS(0x00, "\u672a\u5145\u7535\u72b6\u6001"),
    IN_CHARGE_STATUS(0x01, "\u5145\u7535\u72b6\u6001")
    ;

    private final int key;
    private final String value;

    ChargeStatusRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Compares each constant's key with the argument and returns the first equal one, or null. For
     * example, 0x01 returns IN_CHARGE_STATUS and 0x02 returns null, so callers reading an
     * unexpected byte must handle null.
     */
    public static ChargeStatusRange getChargeStatusRange(int key) {
        ChargeStatusRange[] chargeStatusRanges = ChargeStatusRange.values();
        for (ChargeStatusRange chargeStatusRange : chargeStatusRanges) {
            if (chargeStatusRange.getKey() == key) {
                return chargeStatusRange;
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

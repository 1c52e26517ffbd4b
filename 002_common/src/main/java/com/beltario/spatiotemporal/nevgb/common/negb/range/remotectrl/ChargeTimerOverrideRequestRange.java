/*
 * Maps the charge-timer override request flag to constants and labels through EnumHandler. Key
 * 0x00 means not required and 0x01 required, plus the 0xFE and 0xFF sentinels. Its static lookup
 * is named getOverrideRequestRange rather than after the full type name.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 *  定时充电 时钟超驰请求
 */
public enum ChargeTimerOverrideRequestRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    NO_REQUIRED(0x00, "\u4e0d\u9700\u8981"),
    REQUIRED(0x01, "\u9700\u8981"),
    ;

    private final int key;
    private final String value;

    ChargeTimerOverrideRequestRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Walks values() and returns the constant whose key equals the argument, or null when none
     * does. For example, 1 returns REQUIRED, 0xFF returns INVALID_DATA and 7 returns null.
     */
    public static ChargeTimerOverrideRequestRange getOverrideRequestRange(int key) {
        ChargeTimerOverrideRequestRange[] chargeTimerOverrideRequestRanges = ChargeTimerOverrideRequestRange.values();
        for (ChargeTimerOverrideRequestRange requestRange : chargeTimerOverrideRequestRanges) {
            if (requestRange.getKey() == key) {
                return requestRange;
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

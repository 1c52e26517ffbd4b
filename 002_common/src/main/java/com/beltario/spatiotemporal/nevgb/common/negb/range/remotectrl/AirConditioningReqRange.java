/*
 * Maps air-conditioning request codes to constants and labels through EnumHandler. Key 0x00 means
 * no request, 0x01 on and 0x02 off, with 0xFE and 0xFF for unusual and invalid data. The static
 * lookup decodes a raw int.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 *  空调开启请求
 */
public enum AirConditioningReqRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    NO_REQUIRED(0x00, "\u7ef4\u62a4"),
    AC_ON(0x01, "\u6253\u5f00\u7a7a\u8c03"),
    AC_OFF(0x02, "\u5173\u95ed\u7a7a\u8c03"),
    ;

    private final int key;
    private final String value;

    AirConditioningReqRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * values() returns a fresh array on each call, so every lookup allocates and then compares
     * keys one at a time. For example, 2 returns AC_OFF and 3 returns null. The comparison is on
     * the full int, so 0x1FE does not match UNUSUAL_DATA.
     */
    public static AirConditioningReqRange getAirConditioningReqRange(int key) {
        AirConditioningReqRange[] airConditioningReqRanges = values();
        for (AirConditioningReqRange airConditioningReqRange : airConditioningReqRanges) {
            if (airConditioningReqRange.getKey() == key) {
                return airConditioningReqRange;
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

/*
 * Maps charge-mode codes to constants and labels through EnumHandler. Key 0x00 means undetermined,
 * 0x01 and 0x02 are the two voltage modes and 0x03 is quick charging, while 0xFE and 0xFF mark
 * unusual and invalid data.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 充电枪的充电模式
 */
public enum ChargeModeRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    CHARGING_UNDETERMINED(0x00, "\u5145\u7535\u6a21\u5f0f\u672a\u786e\u5b9a"),
    CHARGING_BY100(0x01, "100V\u5145\u7535"),
    CHARGING_BY200(0x02, "200V\u5145\u7535"),
    QUICK_CHARGING(0x03, "\u5feb\u5145"),
    ;

    private final int key;
    private final String value;

    ChargeModeRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Linear search over the constants that returns the first key match, or null. For example,
     * 0x03 returns QUICK_CHARGING, while 0x04 or any negative int returns null. The sentinels come
     * back as constants, not null, so 0xFE yields UNUSUAL_DATA.
     */
    public static ChargeModeRange getChargeModeRange(int key) {
        ChargeModeRange[] chargeModeRanges = ChargeModeRange.values();
        for (ChargeModeRange chargeModeRange : chargeModeRanges) {
            if (chargeModeRange.getKey() == key) {
                return chargeModeRange;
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

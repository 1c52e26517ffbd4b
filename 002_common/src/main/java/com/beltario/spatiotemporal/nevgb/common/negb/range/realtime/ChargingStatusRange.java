/*
 * Maps byte-sized charging-status codes to display labels through EnumHandler. Besides the four
 * status codes 0x01–0x04, it reserves 0xFE and 0xFF for unusual and invalid data. Those two are
 * declared first, so values() returns them ahead of the real statuses even though their keys are
 * the largest.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.realtime;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 充电状态
 */
public enum ChargingStatusRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    CHARGING_PARKING(0x01, "\u505c\u8f66\u5145\u7535"),
    CHARGING_DRIVING(0x02, "\u884c\u8f66\u5145\u7535"),
    CHARGING_UNCHARGED(0x03, "\u672a\u5145\u7535"),
    CHARGING_COMPLETION(0x04, "\u5145\u7535\u5b8c\u6210"),
    ;

    private final int key;
    private final String value;

    ChargingStatusRange(int key, String value) {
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

/*
 * Maps the A/C indicator code to a constant and label through EnumHandler. Key 0x00 carries the
 * label "C_PREAC_STATUS<=2" and 0x01 the label "C_PREAC_STATUS>=3", and 0xFE and 0xFF mark unusual
 * and invalid data. The static lookup turns a raw int into one of these constants.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 *  空调指示灯状态，表示 A/C切换开关状态
 */
public enum AirConditionRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    PREAC_STATUS_2(0x00, "C_PREAC_STATUS<=2"),
    PREAC_STATUS_3(0x01, "C_PREAC_STATUS>=3"),
    ;

    private final int key;
    private final String value;

    AirConditionRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose key equals the
     * argument exactly, or null otherwise. For example, 0x01 gives PREAC_STATUS_3, 0xFF gives
     * INVALID_DATA, and 0x02 gives null, so callers must check for null.
     */
    public static AirConditionRange getAirConditionRange(int key) {
        AirConditionRange[] airConditionRange = AirConditionRange.values();
        for (AirConditionRange distanceUnitRange : airConditionRange) {
            if (distanceUnitRange.getKey() == key) {
                return distanceUnitRange;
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

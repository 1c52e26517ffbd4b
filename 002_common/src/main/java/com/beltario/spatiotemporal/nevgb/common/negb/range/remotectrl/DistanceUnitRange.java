/*
 * Maps distance-unit codes to constants and labels through EnumHandler. Key 0x00 is KM and 0x01 is
 * MILE, with 0xFE and 0xFF reserved for unusual and invalid data. The static lookup turns a raw
 * int into a constant or null.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 仪器单位 表示
 */
public enum DistanceUnitRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    KM(0x00, "\u5343\u7c73"),
    MILE(0x01, "\u82f1\u91cc"),
    ;

    private final int key;
    private final String value;

    DistanceUnitRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Finds the entry with the given key by scanning values(), and returns null when nothing
     * matches.
     */
    public static DistanceUnitRange getDistanceUnitRange(int key) {
        DistanceUnitRange[] distanceUnitRanges = DistanceUnitRange.values();
        for (DistanceUnitRange distanceUnitRange : distanceUnitRanges) {
            // Exact int comparison: 0x00 returns KM, 0x01 returns MILE and 0xFE returns
            // UNUSUAL_DATA. Any other value, such as 0x02 or -1, leaves the loop and returns null.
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

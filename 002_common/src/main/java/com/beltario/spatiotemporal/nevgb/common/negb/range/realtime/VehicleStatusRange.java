/*
 * Maps byte-sized vehicle-status codes to display labels through EnumHandler. The three states use
 * keys 0x01–0x03, and the sentinel codes 0xFE and 0xFF are declared first for unusual and invalid
 * data.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.realtime;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 车辆状态
 */
public enum VehicleStatusRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    VEHICLE_STARTING(0x01, "\u8f66\u8f86\u542f\u52a8"),
    VEHICLE_FLAME_OUT(0x02, "\u8f66\u8f86\u7184\u706b"),
    VEHICLE_OTHER(0x03, "\u5176\u4ed6\u72b6\u6001"),
    ;

    private final int key;
    private final String value;

    VehicleStatusRange(int key, String value) {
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

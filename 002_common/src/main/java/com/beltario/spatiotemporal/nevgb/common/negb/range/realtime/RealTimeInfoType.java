/*
 * Enumerates the block types of a real-time report, each an int key with a display label read
 * through EnumHandler. The keys run contiguously from 0x01 to 0x09 in declaration order, so
 * ordinal() + 1 equals getKey() for every constant. Unlike the status ranges, it has no 0xFE or
 * 0xFF entry.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.realtime;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 实时信息采集数据包类型
 *
 * Realtime report
 *
 */
public enum RealTimeInfoType implements EnumHandler {

    VEHICLE_DATA(0x01,"\u8f66\u8f86\u4fe1\u606f"),
    DRIVING_MOTOR_DATA(0x02,"\u7535\u673a\u4fe1\u606f"),
    FUEL_CELL_DATA(0x03,"\u71c3\u6599\u7535\u6c60\u4fe1\u606f"),
    ENGINE_DATA(0x04,"\u53d1\u52a8\u673a\u4fe1\u606f"),
    VEHICLE_LOCATION_DATA(0x05,"\u8f66\u8f86\u4f4d\u7f6e\u4fe1\u606f"),
    EXTREMUM_DATA(0x06,"\u6781\u503c\u6570\u636e"),
    ALARM_DATA(0x07,"\u62a5\u8b66\u6570\u636e"),
    BATTERY_VOL_DATA(0x08,"\u7535\u6c60\u7535\u538b\u6570\u636e"),
    BATTERY_TEMP_DATA(0x09,"\u7535\u6c60\u6e29\u5ea6\u6570\u636e"),
    ;

    /**
     * The type code of a block, for example 0x05 for VEHICLE_LOCATION_DATA. It is unique across
     * the constants, so it alone identifies the block type.
     */
    private final int key;
    private final String value;

    RealTimeInfoType(int key, String value) {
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

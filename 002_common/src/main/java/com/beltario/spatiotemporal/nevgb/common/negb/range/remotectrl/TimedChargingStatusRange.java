/*
 * Lists the values of the remote timed-charging status field. Each constant is an int key with a
 * display name, exposed through EnumHandler. getTimedChargingStatusRange maps a raw key back to
 * its constant.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 远程定时充电下行数据的范围值定义
 */
public enum TimedChargingStatusRange implements EnumHandler {
    // 异常数据
    UNUSUAL_DATA(0xFE, "异常数据"),
    // 无效数据
    INVALID_DATA(0xFF, "无效数据"),

    /**
     * Off is 0 and on is 1, while 0xFE and 0xFF are kept for the abnormal and invalid markers.
     */
    OFF(0, "定时充电状态关闭"),

    ON(1, "定时充电状态开启");

    /**
     * 范围值
     */
    private final int key;

    /**
     * 范围值名稱
     */
    private final String value;

    /**
     * 構造方法
     * @param key 范围值
     * @param value 范围值名稱
     */
    TimedChargingStatusRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Linear search over values() by key. For example, 1 gives ON and 0xFF gives INVALID_DATA. Any
     * key without a constant, such as 2, gives null rather than throwing.
     */
    public static TimedChargingStatusRange getTimedChargingStatusRange(int key) {
        TimedChargingStatusRange[] statusRanges = values();
        for (TimedChargingStatusRange statusRange : statusRanges) {
            if (statusRange.getKey() == key) return statusRange;
        }
        return null;
    }

    /**
     * 獲得范围值
     * @return 范围值
     */
    @Override
    public int getKey() {
        return key;
    }

    /**
     * 獲得范围值名稱
     * @return 范围值名稱
     */
    @Override
    public String getValue() {
        return value;
    }
}

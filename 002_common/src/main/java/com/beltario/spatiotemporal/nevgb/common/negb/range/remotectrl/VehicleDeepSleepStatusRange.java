package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 远程车辆深度休眠控制下行数据的范围值定义
 */
public enum VehicleDeepSleepStatusRange implements EnumHandler {
    // 异常数据
    UNUSUAL_DATA(0xFE, "异常数据"),
    // 无效数据
    INVALID_DATA(0xFF, "无效数据"),

    /**
     * Keys 0 and 1 mean deep sleep off and on; this enum offers no key lookup, so callers must
     * search values() themselves.
     */
    OFF(0, "车辆深度休眠关闭状态"),

    ON(1, "车辆深度休眠开启状态");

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
    VehicleDeepSleepStatusRange(int key, String value) {
        this.key = key;
        this.value = value;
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

/*
 * Lists the values a remote charge-control downstream field may take. Each constant pairs an int
 * key with a display name, and both are exposed through EnumHandler. getRemoteCtrlChargeRange
 * turns a raw key back into its constant.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 远程充电控制下行数据的范围值定义
 */
public enum RemoteCtrlChargeRange implements EnumHandler {
    // 异常数据
    UNUSUAL_DATA(0xFE, "异常数据"),
    // 无效数据
    INVALID_DATA(0xFF, "无效数据"),

    /**
     * Key 0 is labelled maintenance (维护), which is separate from the stop command at key 2.
     */
    NO_REQUIRED(0, "维护"),

    ON(1, "开始充电"),

    OFF(2, "结束充电");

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
    RemoteCtrlChargeRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Scans values() in declaration order and returns the constant whose key matches. For example,
     * 2 gives OFF and 0xFE gives UNUSUAL_DATA. An unlisted key such as 3 gives null, so callers
     * must null-check the result.
     */
    public static RemoteCtrlChargeRange getRemoteCtrlChargeRange(int key) {
        RemoteCtrlChargeRange[] ctrlChargeRanges = values();
        for (RemoteCtrlChargeRange ctrlChargeRange : ctrlChargeRanges) {
            if (ctrlChargeRange.getKey() == key) return ctrlChargeRange;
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

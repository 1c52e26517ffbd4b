/*
 * Maps timer-setting codes to constants and labels through EnumHandler. Key 0x00 means timers off,
 * and 0x01 and 0x02 each mark one numbered timer as on, alongside the 0xFE and 0xFF sentinels. The
 * static lookup decodes a raw int.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 当前处于打开管理的计时器设置
 */
public enum CurrentTimerSettingRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    TIME_OFF(0x00, "\u8ba1\u65f6\u5668\u5173\u95ed"),
    TIME1_ON(0x01, "\u8ba1\u65f6\u56681\u6253\u5f00"),
    TIME2_ON(0x02, "\u8ba1\u65f6\u56682\u6253\u5f00")
    ;

    private final int key;
    private final String value;

    CurrentTimerSettingRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the first constant whose key equals the argument, checked in declaration order, or
     * null if none does. For example, 0x02 returns TIME2_ON and 0x03 returns null. Since both
     * timers share one code field, a code can never report both as on.
     */
    public static CurrentTimerSettingRange getCurrentTimerSettingRange(int key) {
        CurrentTimerSettingRange[] currentTimerSettingRanges = CurrentTimerSettingRange.values();
        for (CurrentTimerSettingRange currentTimerSettingRange : currentTimerSettingRanges) {
            if (currentTimerSettingRange.getKey() == key) {
                return currentTimerSettingRange;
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

/*
 * Maps engine status bytes to labels through EnumHandler: 0x01 and 0x02 are the starting and
 * shutdown states, 0xFE and 0xFF are unusual and invalid data.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.realtime;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 发动机状态
 */
public enum EngineStatusRange implements EnumHandler {
    /**
     * Declaration order puts 0xFE first, so ordinal() and getKey disagree; code that turns bytes
     * into constants should match on getKey.
     */
    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    ENGINE_STARTING(0x01, "\u542f\u52a8\u72b6\u6001"),
    ENGINE_SHUTDOWN(0x02, "\u5173\u95ed\u72b6\u6001"),
    ;

    private final int key;
    private final String value;

    EngineStatusRange(int key, String value) {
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

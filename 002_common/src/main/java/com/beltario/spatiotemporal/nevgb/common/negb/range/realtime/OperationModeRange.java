/*
 * Maps byte-sized operation-mode codes to display labels through EnumHandler. Modes use keys
 * 0x01–0x03, and 0xFE and 0xFF are kept for unusual and invalid data, declared ahead of the modes.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range.realtime;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 运行模式
 */
public enum OperationModeRange implements EnumHandler {

    UNUSUAL_DATA(0xFE, "\u5f02\u5e38\u6570\u636e"),
    INVALID_DATA(0xFF, "\u65e0\u6548\u6570\u636e"),
    PURE_ELECTRICITY(0x01, "\u7eaf\u7535"),
    MIX_SPORT(0x02, "\u6df7\u5408\u52a8\u529b"),
    FUEL_OIL(0x03, "\u71c3\u6cb9"),
    ;

    private final int key;
    private final String value;

    OperationModeRange(int key, String value) {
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

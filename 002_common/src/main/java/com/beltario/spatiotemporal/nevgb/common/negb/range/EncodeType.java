/*
 * Lists the encoding types as int keys with display labels, exposed through the EnumHandler
 * getKey/getValue contract. The keys form two separate groups, 0x01–0x03 and 0xA0–0xA2, and no two
 * constants share a key.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.range;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 加解密类型
 */
public enum EncodeType implements EnumHandler {

    NONE(0x01, "\u6570\u636e\u4e0d\u52a0\u5bc6"),
    RSA(0x02, "RSA\u52a0\u5bc6"),
    AES128(0x03, "AES128\u52a0\u5bc6"),
    NONE_A0(0xA0, "\u6570\u636e\u4e0d\u52a0\u5bc6\uff0c\u89e6\u53d1\u5bc6\u94a5\u4e0b\u53d1"),
    RSA_A1(0xA1, "RSA\u52a0\u5bc6"),
    AES_A2(0xA2, "AES\u52a0\u5bc6");

    /**
     * The numeric code that getKey returns; value is the label that getValue returns, and both are
     * fixed when the constant is created.
     */
    private final int key;
    private final String value;

    EncodeType(int key, String value) {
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

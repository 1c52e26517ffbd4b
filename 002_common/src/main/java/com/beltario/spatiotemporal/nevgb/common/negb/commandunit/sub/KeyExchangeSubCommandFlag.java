/*
 * Maps the key-exchange subcommand numbers 0x0001 and 0x0002 to their labels through EnumHandler's
 * getKey and getValue.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 密钥交换子命令
 */
public enum KeyExchangeSubCommandFlag implements EnumHandler {
    KEY_EXCHANGE_RSA(0x0001, "RSA密钥交换"),
    KEY_EXCHANGE_AES(0x0002, "AES密钥交换"),
    ;

    private final int key;
    private final String value;

    /**
     * Each constant keeps its protocol number in key; code that maps numbers to constants should
     * use getKey rather than ordinal.
     */
    KeyExchangeSubCommandFlag(int key, String value) {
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

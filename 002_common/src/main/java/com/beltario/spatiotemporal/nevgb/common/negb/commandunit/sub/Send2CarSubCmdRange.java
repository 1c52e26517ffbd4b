/*
 * Maps send-to-car subcommand numbers to labels through EnumHandler; only BIND_DATA (0x0001) is
 * defined.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * send2car子命令
 */
public enum Send2CarSubCmdRange implements EnumHandler {
    BIND_DATA(0x0001, "绑定数据"),
    ;

    private final int key;
    private final String value;

    /**
     * getKey gives the number used in the message, and getValue its label.
     */
    Send2CarSubCmdRange(int key, String value) {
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

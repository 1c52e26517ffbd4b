/*
 * Terminal control sub-commands with keys 0x01 to 0x07 in order, each pairing a numeric key with a
 * readable name through getKey and getValue. No lookup from a key back to a constant exists here.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

public enum TerminalCtrlSubCmdRange implements EnumHandler {

    REMOTE_UPGRADE(0x01, "远程升级"),
    TERMINAL_POWER_OFF(0x02, "车载终端关机"),
    TERMINAL_RESET(0x03, "车载终端复位"),
    TERMINAL_RESTORE_FACTORY_SETTING(0x04, "恢复出厂设置"),
    DISCONNECT_DATA_SOCKET(0x05, "断开数据通讯链路"),
    VEHICLE_TERMINAL_ALARM_OR_WARNING(0x06, "车载终端报警"),
    START_SAMPLING_MONITORING(0x07, "开启抽样检测链路"),
    ;

    private final int key;

    private final String value;

    TerminalCtrlSubCmdRange(int key, String value) {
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

/*
 * Remote-control sub-command types, with keys 0x01 to 0x0D and no gaps, each paired with a
 * readable name exposed through getKey and getValue. getRemoteCtrlCmd maps a raw key back to its
 * constant with a linear scan.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 远程控制命令类型
 *
 */
public enum RemoteCtrlSubCmdRange implements EnumHandler {

    /**
     * 远程调用命令类型标识
     */
    REMOTE_CTRL_VEHICLE_BINDING(0x01, "车辆绑定"),

    REMOTE_CTRL_VEHICLE_UNBIND(0x02, "车辆解绑"),

    REMOTE_CTRL_VEHICLE_LOGIN(0x03, "车辆登入"),

    REMOTE_CTRL_VEHICLE_STATUS_UPD(0x04, "车辆状态上传"),

    REMOTE_CTRL_REISSUED_DATA_UPD(0x05, "数据重发"),

    REMOTE_CTRL_HEART_BEAT(0x06, "心跳信息"),

    REMOTE_CTRL_VEHICLE_ACC_STATUS_NOTIFY(0x07, "车辆Acc状态通知"),

    REMOTE_CTRL_VEHICLE_DEEP_SLEEP_STATUS_NOTIFY(0x08, "车辆深度睡眠状态通知"),

    REMOTE_CTRL_VEHICLE_LOGOUT(0x09, "车辆登出"),

    REMOTE_CTRL_VEHICLE_CHARGE(0x0A, "车辆充电"),

    REMOTE_CTRL_VEHICLE_CHARGE_TIMER(0x0B, "车辆充电计时"),

    REMOTE_CTRL_VEHICLE_AIR_CONDITION(0x0C, "空调状态"),

    REMOTE_CTRL_VEHICLE_STATUS_ACQUISITION(0x0D, "车辆状态采集")
    ;

    private final int key;

    private final String value;

    RemoteCtrlSubCmdRange(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * <h2>通过命令标识获取远程调用命令类型</h2>
     *
     * @param key 命令标识
     * @return RemoteCtrlSubCmdRange 远程调用命令类型, 未找到时为null
     */
    public static RemoteCtrlSubCmdRange getRemoteCtrlCmd(int key) {
        // values() returns a new array on each call, so every lookup allocates and scans up to
        // thirteen entries. For key 0x0C, the loop stops at the twelfth entry,
        // REMOTE_CTRL_VEHICLE_AIR_CONDITION.
        RemoteCtrlSubCmdRange[] ctrlCmdFlagRanges = RemoteCtrlSubCmdRange.values();
        for (RemoteCtrlSubCmdRange cmd : ctrlCmdFlagRanges) {
            if (cmd.getKey() == key) {
                return cmd;
            }
        }
        // Any key outside 0x01 to 0x0D, including 0 or a negative value, yields null, so callers
        // must check the result before using it.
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

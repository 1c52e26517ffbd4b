/*
 * Enumerates the command identifiers, each pairing a numeric key with a readable name and exposing
 * both through the EnumHandler getKey and getValue methods. Keys are not contiguous: 0x05, 0x06,
 * 0x09 and 0x0A, among others, have no constant.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.commandunit;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

/**
 * 命令标识
 *
 */
public enum CommandFlag implements EnumHandler {
    /**
     * 车辆登入
     */
    VEHICLE_LOGIN(0x01, "车辆登入"),
    /**
     * 实时信息上报
     */
    REALTIME_UPLOAD(0x02, "实时信息上报"),
    /**
     * 补发信息上报
     */
    REISSUE_UPLOAD(0x03, "补发信息上报"),
    /**
     * 车辆登出
     */
    VEHICLE_LOGOUT(0x04, "车辆登出"),
    /**
     * 心跳信息
     */
    HEART_BEAT(0x07, "心跳信息"),
    /**
     * 终端同步
     */
    TERMINAL_SYNC(0x08, "终端同步"),
    /**
     * 服务检查
     */
    SERVER_CHECKING(0x0B, "服务检查"),
    /**
     * 车厂激活
     */
    FACTORY_ACTIVE(0x15, "车厂激活"),
    /**
     * 远程数据命令
     */
    REMOTE_CTRL(0x40, "远程数据命令"),
    /**
     * 秘钥交换协议
     */
    KEY_EXCHANGE_PROTOCOL(0x41, "秘钥交换协议"),
    /**
     * 发送到车
     */
    SEND_2_CAR(0x42, "发送到车"),
    /**
     * 参数查询
     */
    PARAM_INQUIRING(0x80, "参数查询"),
    /**
     * 参数设置
     */
    PARAM_SETTING(0x81, "参数设置"),
    /**
     * 车载终端控制命令
     */
    TERMINAL_CTRL_CMD(0x82, "车载终端控制命令"),
    /**
     * The lone semicolon ends the constant list, and the trailing comma before it lets a new
     * constant be appended without editing the previous line.
     */
    ;


    /**
     * 命令标识号
     */
    private final int key;

    /**
     * 命令标识名
     */
    private final String value;

    /**
     * Nothing here checks that keys are unique, so each new constant must be given a key that no
     * other constant already uses.
     */
    CommandFlag(int key, String value) {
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

/*
 * Lists every command the platform sends down to a vehicle, each pairing a protocol CommandFlag
 * with a description. Remote-control commands also carry a RemoteCtrlSubCmdRange. Several
 * constants share CommandFlag.REMOTE_CTRL, so the flag alone cannot identify a command. For the
 * air-conditioning, charge, charge-timer and status-acquisition commands, the sub-command range
 * tells them apart. The login, bind and unbind responses share that flag with no range at all.
 */
package com.beltario.spatiotemporal.nevgb.common.constant;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.RemoteCtrlSubCmdRange;

public enum     DownstreamCommand {
    /**
     * 登入
     */
    LOGIN_RESPONSE(CommandFlag.VEHICLE_LOGIN, "登入返回"),

    /**
     * 激活
     */
    ACTIVE_RESPONSE(CommandFlag.FACTORY_ACTIVE, "激活返回"),

    /**
     * 远控
     */
    REMOTE_CTRL_LOGIN_RESPONSE(CommandFlag.REMOTE_CTRL, "远隔登入返回"),
    /**
     * Bind and unbind responses use the same flag and no sub-command range as the remote-control
     * login response, so only the enum constant itself separates these three.
     */
    REMOTE_CTRL_BIND_RESPONSE(CommandFlag.REMOTE_CTRL, "远隔绑定返回"),
    REMOTE_CTRL_UNBIND_RESPONSE(CommandFlag.REMOTE_CTRL, "远隔解绑返回"),
    // RSA
    RSA_KEY_PUSH(CommandFlag.KEY_EXCHANGE_PROTOCOL, "RSA公钥下发"),

    // 参数查询
    PARAM_INQUIRING(CommandFlag.PARAM_INQUIRING, "参数查询"),

    // 参数设置
    PARAM_SETTING(CommandFlag.PARAM_SETTING, "参数设置"),
    // 远控
    REMOTE_CTRL_AIR_CONDITION(CommandFlag.REMOTE_CTRL, "空调远控", RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_AIR_CONDITION),

    REMOTE_CTRL_CHARGE(CommandFlag.REMOTE_CTRL, "充电远控", RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_CHARGE),

    REMOTE_CTRL_CHARGE_TIMER(CommandFlag.REMOTE_CTRL, "充电时间远控", RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_CHARGE_TIMER),

    /**
     * 远程状态主动查询
     */
    REMOTE_CTRL_VEHICLE_STATUS_ACQUISITION(CommandFlag.REMOTE_CTRL, "远隔状态主动查询",
            RemoteCtrlSubCmdRange.REMOTE_CTRL_VEHICLE_STATUS_ACQUISITION),

    // 车辆终端控制
    TERMINAL_CTRL(CommandFlag.TERMINAL_CTRL_CMD, "车辆终端控制"),


    /**
     * 发送到车
     */
    SEND_2_CAR(CommandFlag.SEND_2_CAR, "发送到车"),
    /**
     * The lone semicolon ends the constant list, and the trailing comma before it is legal, so new
     * constants can be added above it without editing the previous line.
     */
    ;

    private final CommandFlag                 cmdFlag;
    private final String                      desc;
    /**
     * This field is not final because only the three-argument constructor assigns it, so it stays
     * null for every constant built with two arguments.
     */
    private RemoteCtrlSubCmdRange remoteCtrlSubCmdRange;

    DownstreamCommand(CommandFlag cmdFlag, String desc) {
        this.cmdFlag = cmdFlag;
        this.desc = desc;
    }

    DownstreamCommand(CommandFlag cmdFlag, String desc, RemoteCtrlSubCmdRange remoteCtrlSubCmdRange) {
        this.cmdFlag = cmdFlag;
        this.desc = desc;
        this.remoteCtrlSubCmdRange = remoteCtrlSubCmdRange;
    }

    public CommandFlag getCmdFlag() {
        return cmdFlag;
    }

    /**
     * This returns null for commands without a range, such as PARAM_SETTING or LOGIN_RESPONSE, so
     * callers must check before using it.
     */
    public RemoteCtrlSubCmdRange getRemoteCtrlSubCmdRange() {
        return remoteCtrlSubCmdRange;
    }

    public String getDesc() {
        return desc;
    }
}

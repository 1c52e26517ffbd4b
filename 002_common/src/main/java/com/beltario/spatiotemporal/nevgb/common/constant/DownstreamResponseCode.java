/*
 * Result codes for a downstream request, each a fixed integer with a message. Code 0 is success
 * and 1 is a generic failure. Codes 2 to 17 name specific rejections, such as a missing vin,
 * message id or timestamp, a bad or expired timestamp, a vehicle already busy or not logged in, or
 * missing command parameters. The enum has no lookup from a number back to a constant.
 */
package com.beltario.spatiotemporal.nevgb.common.constant;

public enum DownstreamResponseCode {
    /**
     * 成功
     */
    SUCCESS(0, "成功"),

    /**
     * 失败
     */
    FAIL(1, "失败"),

    /**
     * 请求参数不能为空
     */
    REQ_NULL(2, "请求参数不能为空"),

    /**
     * vin号不能为空
     */
    VIN_NULL(3, "vin号不能为空"),

    /**
     * messageId不能为空
     */
    MSGID_NULL(4, "messageId不能为空"),

    /**
     * 时间戳不能为空
     */
    TIMESTAMP_NULL(5, "时间戳不能为空"),

    /**
     * 时间戳格式错误，应为‘yyyy-MM-dd HH:mm:ss’样式
     */
    TIMESTAMP_FORMAT_ERROR(6, "时间戳格式错误，应为'yyyy-MM-dd HH:mm:ss'样式"),

    /**
     * 时间戳已失效
     */
    TIMESTAMP_EXPIRED(7, "时间戳已失效"),

    /**
     * 该车正在执行下发任务，请勿重复下发！
     */
    VIN_USED(8, "该车正在执行下发任务，请勿重复下发！"),

    /**
     * 该车尚未登陆
     */
    VIN_NOT_LOGIN(9, "该车尚未登陆"),

    /**
     * 下发命令为空或未知的命令类型
     */
    DOWNSTREAM_CMD_NULL(10, "下发命令为空或未知的命令类型"),

    /**
     * 下发命令请求体不能为空
     */
    REMOTE_CTRL_BODY_NULL(11, "下发命令请求体不能为空"),

    /**
     * 命令和参数不匹配
     */
    CMD_PARAM_NOT_MATCH(12, "命令和参数不匹配"),

    /**
     * 参数查询的ID列表不能为空
     */
    PARAM_ID_NULL(13, "参数查询的ID列表不能为空"),

    /**
     * 参数设置不能为空
     */
    PARAM_MAP_NULL(14, "参数设置不能为空"),

    /**
     * 远程控制空调的状态不能为空
     */
    REMOTE_CTRL_AC_STATUS_NULL(15, "远控空调的状态不能为空"),

    /**
     * 终端远控制子命令不能为空
     */
    TERMINAL_CTRL_SUB_CMD_NULL(16, "终端远程控制子命令不能为空"),

    /**
     * 终端远程升级参数缺少
     */
    TERMINAL_CTRL_REMOTE_UPGRADE_PARAM_LESS(17, "终端远程升级参数缺少"),

    /**
     * The semicolon ends the constant list, and the trailing comma lets new codes be appended
     * above it.
     */
    ;

    /**
     * The code is stored apart from the ordinal. The two match today, from SUCCESS at 0 to
     * TERMINAL_CTRL_REMOTE_UPGRADE_PARAM_LESS at 17, but reordering the constants changes
     * ordinal() and leaves getCode() unchanged.
     */
    private final int code;
    private final String message;

    DownstreamResponseCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    /**
     * For TIMESTAMP_FORMAT_ERROR the message states the expected pattern yyyy-MM-dd HH:mm:ss.
     */
    public String getMessage() {
        return message;
    }
}

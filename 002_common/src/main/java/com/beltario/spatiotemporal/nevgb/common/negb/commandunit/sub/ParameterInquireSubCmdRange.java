/*
 * Parameter-inquiry sub-commands, each pairing a numeric key with a readable name through getKey
 * and getValue. This enum has no reverse lookup from a key.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;

public enum ParameterInquireSubCmdRange implements EnumHandler {
    VEHICLE_LOCAL_TIME_PERIOD(0x01, "车辆本地时间间隔"),
    NORMAL_REPORT_TIME_PERIOD(0x02, "正常通知的时间间隔"),
    ALARM_REPORT_TIME_PERIOD(0x03, "告警通知的时间间隔"),

    /**
     * Keys 0x04 to 0x06 have no constant, and the blank line above marks that gap.
     */
    HARDWARE_VERSION(0x07, "硬件版本"),
    FIRMWARE_VERSION(0x08, "固件版本"),
    HEARTBEAT_SENDING_CYCLE(0x09, "心跳发送周期"),
    TERMINAL_TIMEOUT_TIME(0x0A, "终端响应超时时间"),
    PLATFORM_TIMEOUT_TIME(0x0B, "平台响应超时时间"),
    INTERVAL_AFTER_LOGIN_FAIL_3TIMES(0x0C, "登录失败三次后的时间间隔"),

    /**
     * 0x0D has no constant, so a received 0x0D matches none of these keys.
     */
    PUBLIC_PLATFORM_DOMAIN_NAME(0x0E, "公共平台域名"),
    PUBLIC_PLATFORM_PORT(0x0F, "公共平台端口"),
    IS_SAMPLING_TEST(0x10, "是否抽样检查"),
    ;

    private final int key;

    private final String value;

    ParameterInquireSubCmdRange(int key, String value) {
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

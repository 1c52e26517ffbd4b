/*
 * Holds the remote-upgrade parameters as plain strings and boxed integers that another class joins
 * into one text body. There are no FieldParameter annotations here, unlike the fixed-layout
 * bodies, and each setter stores its value unchecked, so port and timeLimit stay null until set.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.terminalctrl.TerminalCtrlDownstreamBody;

/**
 * 远程升级命令的信息体，由TerminalRemoteUpgradeHandler按分号分隔编码
 */
public class TerminalRemoteUpgradeDownstreamData extends TerminalCtrlDownstreamBody {
    private static final long serialVersionUID = 1360893471021543120L;

    /**
     * 拨号点名称
     */
    private String dialingPointName;

    /**
     * 拨号用户名
     */
    private String dialingUserName;

    /**
     * 拨号密码
     */
    private String dialingPassword;

    /**
     * 地址，IP或域名
     */
    private String address;

    /**
     * 端口
     */
    private Integer port;

    /**
     * 制造商ID
     */
    private String manufacturerId;

    /**
     * 硬件版本
     */
    private String hardwareVersion;

    /**
     * 固件版本
     */
    private String firmwareVersion;

    /**
     * 升级URL
     */
    private String upgradeUrl;

    /**
     * 连接到升级服务器的时限
     */
    private Integer timeLimit;

    public String getDialingPointName() {
        return dialingPointName;
    }

    public void setDialingPointName(String dialingPointName) {
        this.dialingPointName = dialingPointName;
    }

    public String getDialingUserName() {
        return dialingUserName;
    }

    public void setDialingUserName(String dialingUserName) {
        this.dialingUserName = dialingUserName;
    }

    public String getDialingPassword() {
        return dialingPassword;
    }

    /**
     * Stored as given, with no masking or encoding in this class.
     */
    public void setDialingPassword(String dialingPassword) {
        this.dialingPassword = dialingPassword;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getPort() {
        return port;
    }

    /**
     * Takes any Integer, including values outside the 0 to 65535 port range.
     */
    public void setPort(Integer port) {
        this.port = port;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public Integer getTimeLimit() {
        return timeLimit;
    }

    /**
     * No unit is enforced here; the value passes through unchanged.
     */
    public void setTimeLimit(Integer timeLimit) {
        this.timeLimit = timeLimit;
    }
}

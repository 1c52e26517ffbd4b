/*
 * Holds the full set of terminal parameters returned by a parameter query, as sixteen annotated
 * fields in a fixed order: storage and report intervals, remote platform address, hardware and
 * software versions, timeouts, public platform address and a sampling flag. Each domain string is
 * preceded by its own length field, marked lengthOfOther, which the domain names through
 * dependsParamNames. All numeric fields are boxed Integer, so an unset parameter stays null rather
 * than zero.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.param;

import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.io.Serializable;

/**
 * 详细的参数包
 */
public class ParameterInquiringDetailData implements Serializable {

    private static final long serialVersionUID = 700463183076622510L;

    /**
     * Orders 1 to 3 are three consecutive fixed-length fields with no dependencies, so their
     * positions never shift.
     */
    @FieldParameter(order = 1, length = 2, realName = "本地存储时间间隔")
    private Integer localStorageTimePeriod;

    @FieldParameter(order = 2, length = 2, realName = "正常信息上报间隔")
    private Integer normalReportTimePeriod;

    @FieldParameter(order = 3, length = 2, realName = "报警信息上报间隔")
    private Integer alarmReportTimePeriod;

    /**
     * Read before remotePlatformDomain and paired with it by name; renaming this field requires
     * updating the dependsParamNames string at order 5, which refers to it only as text.
     */
    @FieldParameter(order = 4, length = 1, realName = "远程服务平台域名长度", lengthOfOther = true)
    private Integer lengthOfRemotePlatformDomain;

    /**
     * Has no fixed length; its size is tied to lengthOfRemotePlatformDomain, so every field after
     * it moves with the domain's length.
     */
    @FieldParameter(order = 5, realName = "远程服务平台域名", dependsParamNames = "lengthOfRemotePlatformDomain")
    private String remotePlatformDomain;

    @FieldParameter(order = 6, length = 2, realName = "远程服务平台端口")
    private Integer remotePlatformPort;

    /**
     * Version strings use a fixed length of 5 with no value handler, unlike the proVersion field
     * of KeyExchangeUpstreamData, which goes through VersionHandler.
     */
    @FieldParameter(order = 7, length = 5, realName = "硬件版本")
    private String hardwareVersion;

    @FieldParameter(order = 8, length = 5, realName = "软件版本")
    private String firmwareVersion;

    /**
     * One of three single-length plain values, with orders 12 and 16; the other single-length
     * fields, at orders 4 and 13, are domain lengths.
     */
    @FieldParameter(order = 9, length = 1, realName = "心跳发送周期")
    private Integer heartbeatSendCycle;

    @FieldParameter(order = 10, length = 2, realName = "车载终端超时时间")
    private Integer terminalTimeoutTime;

    @FieldParameter(order = 11, length = 2, realName = "平台超时时间")
    private Integer platformTimeoutTime;

    @FieldParameter(order = 12, length = 1, realName = "连续3次登入失败后，登入的时间间隔")
    private Integer intervalAfterLoginFail3Times;

    /**
     * Same pairing as the remote domain: this length stays at order 13, before
     * publicPlatformDomain at 14, and its field name is referenced as text from that annotation.
     */
    @FieldParameter(order = 13, length = 1, realName = "公共平台域名长度", lengthOfOther = true)
    private Integer lengthOfPublicPlatformDomain;

    @FieldParameter(order = 14, realName = "公共平台域名", dependsParamNames = "lengthOfPublicPlatformDomain")
    private String publicPlatformDomain;

    @FieldParameter(order = 15, length = 2, realName = "公共平台端口")
    private Integer publicPlatformPort;

    /**
     * Last field, at order 16; a new parameter appended here would take order 17 so that the
     * existing layout stays unchanged.
     */
    @FieldParameter(order = 16, length = 1, realName = "是否处于抽样检测中")
    private Integer inSamplingTest;

    public Integer getLocalStorageTimePeriod() {
        return localStorageTimePeriod;
    }

    public void setLocalStorageTimePeriod(Integer localStorageTimePeriod) {
        this.localStorageTimePeriod = localStorageTimePeriod;
    }

    public Integer getNormalReportTimePeriod() {
        return normalReportTimePeriod;
    }

    public void setNormalReportTimePeriod(Integer normalReportTimePeriod) {
        this.normalReportTimePeriod = normalReportTimePeriod;
    }

    public Integer getAlarmReportTimePeriod() {
        return alarmReportTimePeriod;
    }

    public void setAlarmReportTimePeriod(Integer alarmReportTimePeriod) {
        this.alarmReportTimePeriod = alarmReportTimePeriod;
    }

    public Integer getLengthOfRemotePlatformDomain() {
        return lengthOfRemotePlatformDomain;
    }

    /**
     * Setting this alone does not update remotePlatformDomain; callers keep the two consistent
     * themselves.
     */
    public void setLengthOfRemotePlatformDomain(Integer lengthOfRemotePlatformDomain) {
        this.lengthOfRemotePlatformDomain = lengthOfRemotePlatformDomain;
    }

    public String getRemotePlatformDomain() {
        return remotePlatformDomain;
    }

    public void setRemotePlatformDomain(String remotePlatformDomain) {
        this.remotePlatformDomain = remotePlatformDomain;
    }

    public Integer getRemotePlatformPort() {
        return remotePlatformPort;
    }

    public void setRemotePlatformPort(Integer remotePlatformPort) {
        this.remotePlatformPort = remotePlatformPort;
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

    public Integer getHeartbeatSendCycle() {
        return heartbeatSendCycle;
    }

    public void setHeartbeatSendCycle(Integer heartbeatSendCycle) {
        this.heartbeatSendCycle = heartbeatSendCycle;
    }

    public Integer getTerminalTimeoutTime() {
        return terminalTimeoutTime;
    }

    public void setTerminalTimeoutTime(Integer terminalTimeoutTime) {
        this.terminalTimeoutTime = terminalTimeoutTime;
    }

    public Integer getPlatformTimeoutTime() {
        return platformTimeoutTime;
    }

    public void setPlatformTimeoutTime(Integer platformTimeoutTime) {
        this.platformTimeoutTime = platformTimeoutTime;
    }

    public Integer getIntervalAfterLoginFail3Times() {
        return intervalAfterLoginFail3Times;
    }

    public void setIntervalAfterLoginFail3Times(Integer intervalAfterLoginFail3Times) {
        this.intervalAfterLoginFail3Times = intervalAfterLoginFail3Times;
    }

    public Integer getLengthOfPublicPlatformDomain() {
        return lengthOfPublicPlatformDomain;
    }

    /**
     * Likewise independent of publicPlatformDomain; keep both in step.
     */
    public void setLengthOfPublicPlatformDomain(Integer lengthOfPublicPlatformDomain) {
        this.lengthOfPublicPlatformDomain = lengthOfPublicPlatformDomain;
    }

    public String getPublicPlatformDomain() {
        return publicPlatformDomain;
    }

    public void setPublicPlatformDomain(String publicPlatformDomain) {
        this.publicPlatformDomain = publicPlatformDomain;
    }

    public Integer getPublicPlatformPort() {
        return publicPlatformPort;
    }

    public void setPublicPlatformPort(Integer publicPlatformPort) {
        this.publicPlatformPort = publicPlatformPort;
    }

    public Integer getInSamplingTest() {
        return inSamplingTest;
    }

    public void setInSamplingTest(Integer inSamplingTest) {
        this.inSamplingTest = inSamplingTest;
    }
}

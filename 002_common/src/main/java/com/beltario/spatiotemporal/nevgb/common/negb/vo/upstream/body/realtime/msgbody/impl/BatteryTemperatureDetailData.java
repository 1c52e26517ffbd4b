/*
 * Temperatures of one storage subsystem: its code, a two-byte probe count, and that many one-byte
 * readings. It is nested inside BatteryTemperatureData rather than chosen by the dispatcher, so it
 * implements Serializable directly instead of extending RealTimeBaseMsgBody.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.io.Serializable;
import java.util.List;

public class BatteryTemperatureDetailData implements Serializable {
    private static final long serialVersionUID = -4155296703887394318L;

    @FieldParameter(order = 1, length = 1, realName = "可充电储能子系编号",
            minValue = 0x01, maxValue = 0xFA)
    private int subSysCode;

    /**
     * Count for probeTemperature, from 1 to 0xFFFB (65531). A subsystem with zero probes falls
     * outside the declared range, and the list size must equal this value.
     */
    @FieldParameter(order = 2, length = 2, realName = "电池探头数",
            minValue = 0x01, maxValue = 0xFFFB, lengthOfOther = true)
    private int probeNum;

    /**
     * Cap 0xFA (250) with offset 40. If the offset is subtracted, readings run from -40 up to 210,
     * unlike the 0xF0 cap used for fuel cell probes.
     */
    @FieldParameter(order = 3, length = 1, realName = "探头温度值",
            maxValue = 0xFA, offset = 40, dependsParamNames = "probeNum")
    private List<Integer> probeTemperature;

    public int getSubSysCode() {
        return subSysCode;
    }

    public void setSubSysCode(int subSysCode) {
        this.subSysCode = subSysCode;
    }

    public int getProbeNum() {
        return probeNum;
    }

    public void setProbeNum(int probeNum) {
        this.probeNum = probeNum;
    }

    public List<Integer> getProbeTemperature() {
        return probeTemperature;
    }

    public void setProbeTemperature(List<Integer> probeTemperature) {
        this.probeTemperature = probeTemperature;
    }
}

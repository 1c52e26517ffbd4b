/*
 * Temperature body for BATTERY_TEMP_DATA, made of a one-byte subsystem count from 1 to 250 (0xFA),
 * then that many BatteryTemperatureDetailData entries, each carrying its own probe temperatures.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.util.List;

public class BatteryTemperatureData extends RealTimeBaseMsgBody {
    private static final long serialVersionUID = 3060605655402519647L;

    @FieldParameter(order = 1, length = 1, realName = "可充电储能子系统个数",
            minValue = 0x01, maxValue = 0xFA, lengthOfOther = true)
    private int subSysNum;

    /**
     * No length is declared, because each element's size varies with its own probeNum. The list is
     * tied to subSysNum through dependsParamNames.
     */
    @FieldParameter(order = 2, dependsParamNames = "subSysNum")
    private List<BatteryTemperatureDetailData> detailDataList;

    public int getSubSysNum() {
        return subSysNum;
    }

    public void setSubSysNum(int subSysNum) {
        this.subSysNum = subSysNum;
    }

    public List<BatteryTemperatureDetailData> getDetailDataList() {
        return detailDataList;
    }

    public void setDetailDataList(List<BatteryTemperatureDetailData> detailDataList) {
        this.detailDataList = detailDataList;
    }
}

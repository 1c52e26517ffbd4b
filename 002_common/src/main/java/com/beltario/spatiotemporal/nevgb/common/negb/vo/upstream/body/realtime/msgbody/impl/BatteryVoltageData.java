/*
 * Voltage body for BATTERY_VOL_DATA, shaped like the temperature body: a one-byte subsystem count
 * from 1 to 250 followed by that many BatteryVoltageDetailData entries.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.util.List;

public class BatteryVoltageData extends RealTimeBaseMsgBody {
    private static final long serialVersionUID = -7119186497655179277L;

    @FieldParameter(order = 1, length = 1, realName = "可充电储能子系统",
            minValue = 0x01, maxValue = 0xFA, lengthOfOther = true)
    private int subSysNum;

    /**
     * The element layout lives in BatteryVoltageDetailData. subSysNum, marked lengthOfOther, gives
     * the entry count, so update both together.
     */
    @FieldParameter(order = 2, dependsParamNames = "subSysNum")
    private List<BatteryVoltageDetailData> detailDataList;

    public int getSubSysNum() {
        return subSysNum;
    }

    public void setSubSysNum(int subSysNum) {
        this.subSysNum = subSysNum;
    }

    public List<BatteryVoltageDetailData> getDetailDataList() {
        return detailDataList;
    }

    public void setDetailDataList(List<BatteryVoltageDetailData> detailDataList) {
        this.detailDataList = detailDataList;
    }
}

/*
 * Alarm body of a real-time record, made of a highest alarm level, a four-byte general alarm flag
 * field held as a list of GeneralAlarm, and then four fault groups for battery, driving motor,
 * engine and other faults. Each group is a one-byte count followed by a list of four-byte codes.
 * The list names its count in dependsParamNames, and the count is marked lengthOfOther, which ties
 * list size to the count. The order values run from 1 to 10 and fix the field sequence, so a
 * group's count always precedes its list.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GeneralAlarm;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.GeneralAlarmFlagHandler;

import java.util.List;

public class AlarmData extends RealTimeBaseMsgBody {
    private static final long serialVersionUID = -4942349054358424246L;

    /**
     * maxValue 0x03 caps the level at 3 within its one-byte field.
     */
    @FieldParameter(order = 1, length = 1, realName = "最高报警等级",
            maxValue = 0x03)
    private int highestAlarmLvl;

    /**
     * The field is a list, unlike the raw four-byte width declared for it, and
     * GeneralAlarmFlagHandler is named as the value handler that bridges the two forms.
     */
    @FieldParameter(order = 2, length = 4, realName = "通用报警标志",
        valueHandler = GeneralAlarmFlagHandler.class)
    private List<GeneralAlarm> generalAlarmTag;

    /**
     * Count for the battery fault list below. maxValue 0xFC allows up to 252 codes, which at 4
     * bytes each is at most 1008 bytes. Keep it equal to listOfBatteryFault's size when building
     * an instance.
     */
    @FieldParameter(order = 3, length = 1, realName = "电池故障总数",
            maxValue = 0xFC, lengthOfOther = true)
    private int totalOfBatteryFault;

    /**
     * Each code is a four-byte value held as Long, because an unsigned 32-bit value can exceed the
     * range of int.
     */
    @FieldParameter(order = 4, length = 4, realName = "电池故障代码列表",
            dependsParamNames = "totalOfBatteryFault")
    private List<Long> listOfBatteryFault;

    /**
     * Uses the same count-then-list pattern as the battery group, with the same 252-entry cap, and
     * is paired with listOfDrivingMotorFault.
     */
    @FieldParameter(order = 5, length = 1, realName = "驱动电机故障总数",
            maxValue = 0xFC, lengthOfOther = true)
    private int totalOfDrivingMotorFault;

    @FieldParameter(order = 6, length = 4, realName = "驱动电机故障代码列表",
            dependsParamNames = "totalOfDrivingMotorFault")
    private List<Long> listOfDrivingMotorFault;

    /**
     * Same pattern again, paired with listOfEngineFault; the list's dependsParamNames must keep
     * matching this field's name if it is renamed.
     */
    @FieldParameter(order = 7, length = 1, realName = "发动机故障总数",
            maxValue = 0xFC, lengthOfOther = true)
    private int totalOfEngineFault;

    @FieldParameter(order = 8, length = 4, realName = "发动机故障列表",
            dependsParamNames = "totalOfEngineFault")
    private List<Long> listOfEngineFault;

    /**
     * Last group, paired with listOfOtherFault, with the same one-byte count and 0xFC cap.
     */
    @FieldParameter(order = 9, length = 1, realName = "其他故障总数",
            maxValue = 0xFC, lengthOfOther = true)
    private int totalOfOtherFault;

    @FieldParameter(order = 10, length = 4, realName = "其他故障代码列表",
            dependsParamNames = "totalOfOtherFault")
    private List<Long> listOfOtherFault;

    public int getHighestAlarmLvl() {
        return highestAlarmLvl;
    }

    public void setHighestAlarmLvl(int highestAlarmLvl) {
        this.highestAlarmLvl = highestAlarmLvl;
    }

    public List<GeneralAlarm> getGeneralAlarmTag() {
        return generalAlarmTag;
    }

    public void setGeneralAlarmTag(List<GeneralAlarm> generalAlarmTag) {
        this.generalAlarmTag = generalAlarmTag;
    }

    public int getTotalOfBatteryFault() {
        return totalOfBatteryFault;
    }

    public void setTotalOfBatteryFault(int totalOfBatteryFault) {
        this.totalOfBatteryFault = totalOfBatteryFault;
    }

    public List<Long> getListOfBatteryFault() {
        return listOfBatteryFault;
    }

    public void setListOfBatteryFault(List<Long> listOfBatteryFault) {
        this.listOfBatteryFault = listOfBatteryFault;
    }

    public int getTotalOfDrivingMotorFault() {
        return totalOfDrivingMotorFault;
    }

    public void setTotalOfDrivingMotorFault(int totalOfDrivingMotorFault) {
        this.totalOfDrivingMotorFault = totalOfDrivingMotorFault;
    }

    public List<Long> getListOfDrivingMotorFault() {
        return listOfDrivingMotorFault;
    }

    public void setListOfDrivingMotorFault(List<Long> listOfDrivingMotorFault) {
        this.listOfDrivingMotorFault = listOfDrivingMotorFault;
    }

    public int getTotalOfEngineFault() {
        return totalOfEngineFault;
    }

    public void setTotalOfEngineFault(int totalOfEngineFault) {
        this.totalOfEngineFault = totalOfEngineFault;
    }

    public List<Long> getListOfEngineFault() {
        return listOfEngineFault;
    }

    public void setListOfEngineFault(List<Long> listOfEngineFault) {
        this.listOfEngineFault = listOfEngineFault;
    }

    public int getTotalOfOtherFault() {
        return totalOfOtherFault;
    }

    public void setTotalOfOtherFault(int totalOfOtherFault) {
        this.totalOfOtherFault = totalOfOtherFault;
    }

    public List<Long> getListOfOtherFault() {
        return listOfOtherFault;
    }

    public void setListOfOtherFault(List<Long> listOfOtherFault) {
        this.listOfOtherFault = listOfOtherFault;
    }
}

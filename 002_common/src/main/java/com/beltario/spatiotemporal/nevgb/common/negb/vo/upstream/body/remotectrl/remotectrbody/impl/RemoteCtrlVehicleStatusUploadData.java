/*
 * Holds one vehicle status report sent upstream in a remote-control message. It is a plain bean
 * that extends RemoteCtrlUpstreamBody. Each of its 35 fields carries @FieldParameter metadata: a
 * position via order, a length, a display realName, and for some fields an offset, unit, maxValue
 * or valueHandler. The order values run from 1 to 35 without gaps or repeats and match declaration
 * order, and the declared lengths add up to 60. The getters and setters only store and return
 * values, so any scaling, bounding or handler conversion belongs to the code that reads the
 * annotations.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GpsPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.AccStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.AirConditionRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.ChargeModeRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.ChargeStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.ChargeTimerModeRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.CurrentTimerSettingRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.DistanceUnitRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.EvseStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.HeadlightStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.NaviGeodeticSystemRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.remotectrl.PlugStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.GpsStatusHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.LatitudeHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.LongitudeHandler;

/**
 * 功    能: 车辆状态信息上报
 */

public class RemoteCtrlVehicleStatusUploadData extends RemoteCtrlUpstreamBody {


    /**
     * 序列化
     */
    private static final long serialVersionUID = 8644551176201676254L;


    /**
     * Interior temperature (realName 室内温度), one length unit long, declared with offset 30 and
     * maxValue 115. No unit factor is given, so it is held as an int.
     */
    @FieldParameter(order = 1, realName = "室内温度", length = 1, maxValue = 115, offset = 30)
    private int interiorTemperature;

    /**
     * Exterior temperature over two length units, declared with offset 100 and unit 0.1. It is a
     * double because a 0.1 step yields fractional values, unlike the interior reading above.
     */
    @FieldParameter(order = 2, realName = "室外温度", length = 2, offset = 100, unit = 0.1)
    private double exteriorTemperature;

    /**
     * The navigation geodetic system is typed as NaviGeodeticSystemRange, so it holds a range
     * value rather than a raw number.
     */
    @FieldParameter(order = 3, realName = "导航系统", length = 1)
    private NaviGeodeticSystemRange naviGeodeticSys;

    /**
     * The navigation position type is the only status field here that names a valueHandler
     * (GpsStatusHandler). Its value is a GpsPosition constant rather than one of the
     * remote-control range types.
     */
    @FieldParameter(order = 4, realName = "导航位置类型", length = 1, valueHandler = GpsStatusHandler.class)
    private GpsPosition naviPositionType;

    /**
     * Longitude takes four length units with unit 0.000001, which gives six decimal places.
     * Conversion goes through LongitudeHandler.
     */
    @FieldParameter(order = 5, realName = "导航经度", length = 4, unit = 0.000001, valueHandler = LongitudeHandler.class)
    private double naviLongitude;

    /**
     * Latitude uses the same length and unit as longitude, with LatitudeHandler as its handler.
     */
    @FieldParameter(order = 6, realName = "导航纬度", length = 4, unit = 0.000001, valueHandler = LatitudeHandler.class)
    private double naviLatitude;

    /**
     * Four-unit distance (realName 燃油续航正常距离) with no unit or maxValue declared, so it stays an
     * integer.
     */
    @FieldParameter(order = 7, realName = "燃油续航正常距离", length = 4)
    private int hvRange;

    /**
     * Accumulated distance is declared with maxValue 9999999 and unit 0.1, which is why it is held
     * as a double.
     */
    @FieldParameter(order = 8, realName = "累积距离", length = 4, maxValue = 9999999, unit = 0.1)
    private double accumulateDistance;

    /**
     * Single-unit distance bounded by maxValue 254.
     */
    @FieldParameter(order = 9, realName = "可以续航正常距离", length = 1, maxValue = 254)
    private int evRange;

    /**
     * State of charge, one length unit, bounded by maxValue 100.
     */
    @FieldParameter(order = 10, realName = "SOC", length = 1, maxValue = 100)
    private int soc;

    /**
     * Plug state, read into the PlugStatusRange type.
     */
    @FieldParameter(order = 11, realName = "插头状态", length = 1)
    private PlugStatusRange plugStatus;

    /**
     * Charging status (realName 充电模式状态), kept separate from the charge mode at order 13.
     */
    @FieldParameter(order = 12, realName = "充电模式状态", length = 1)
    private ChargeStatusRange chargeStatus;


    @FieldParameter(order = 13, realName = "充电模式", length = 1)
    private ChargeModeRange chargeMode;

    /**
     * Orders 14 to 16 are three two-unit charging times. Their realNames mark them as 100V, 200V
     * and quick charging, and the suffixes 0, 1 and 2 follow that sequence.
     */
    @FieldParameter(order = 14, realName = "充电时间（100V）", length = 2)
    private int chargingTime0;

    @FieldParameter(order = 15, realName = "充电时间（200V）", length = 2)
    private int chargingTime1;

    @FieldParameter(order = 16, realName = "充电时间（快速）", length = 2)
    private int chargingTime2;

    /**
     * EVSE status, one length unit, held as EvseStatusRange.
     */
    @FieldParameter(order = 17, realName = "EVSE状态", length = 1)
    private EvseStatusRange evseStatus;

    /**
     * ACC status, one length unit, held as AccStatusRange.
     */
    @FieldParameter(order = 18, realName = "ACC状态", length = 1)
    private AccStatusRange accStatus;

    /**
     * Charge stop factor, a plain integer with no range type, unit or bound.
     */
    @FieldParameter(order = 19, realName = "充电停止系数", length = 1)
    private int chargeStopFactor;

    /**
     * Current timer setting. It precedes the two timer groups that follow.
     */
    @FieldParameter(order = 20, realName = "当前计时器设置", length = 1)
    private CurrentTimerSettingRange currentTimerSetting;

    /**
     * Timer 1 occupies orders 21 to 24: start time, end time, target SOC and mode.
     */
    @FieldParameter(order = 21, realName = "计时器1开始时间", length = 2)
    private int startTimeOfMeterTimer1;

    @FieldParameter(order = 22, realName = "计时器1结束时间", length = 2)
    private int endTimeOfMeterTimer1;

    /**
     * Timer 1 is the only timer with a target SOC entry.
     */
    @FieldParameter(order = 23, realName = "计时器1SOC", length = 1)
    private int targetSocOfMeterTimer1;

    @FieldParameter(order = 24, realName = "计时器1模式", length = 1)
    private ChargeTimerModeRange modeOfMeterTimer1;

    /**
     * Timer 2 has start, end and mode but no target SOC, so its mode is order 27, directly after
     * its end time.
     */
    @FieldParameter(order = 25, realName = "计时器2开始时间", length = 2)
    private int startTimeOfMeterTimer2;

    @FieldParameter(order = 26, realName = "计时器2结束时间", length = 2)
    private int endTimeOfMeterTimer2;

    @FieldParameter(order = 27, realName = "计时器2模式", length = 1)
    private ChargeTimerModeRange modeOfMeterTimer2;

    /**
     * Distance unit (realName 可能续航距离单位). It is a range type, separate from the distance fields
     * above.
     */
    @FieldParameter(order = 28, realName = "可能续航距离单位", length = 1)
    private DistanceUnitRange distanceUnit;

    /**
     * Air-conditioning state, held as AirConditionRange.
     */
    @FieldParameter(order = 29, realName = "空调状态", length = 1)
    private AirConditionRange airConditionStatus;

    /**
     * Orders 30 to 34 are five fuel figures. All share length 2, maxValue 2045 and unit 0.1, so
     * each is held as a double.
     */
    @FieldParameter(order = 30, realName = "平均油耗", length = 2, maxValue = 2045,unit = 0.1)
    private double avgFuelTriCom;

    @FieldParameter(order = 31, realName = "平均燃料成本", length = 2, maxValue = 2045,unit = 0.1)
    private double avgFuelCost;

    @FieldParameter(order = 32, realName = "平均燃油经济性1", length = 2, maxValue = 2045,unit = 0.1)
    private double avgFuelEco1;

    @FieldParameter(order = 33, realName = "平均燃油经济性2", length = 2, maxValue = 2045,unit = 0.1)
    private double avgFuelEco2;

    @FieldParameter(order = 34, realName = "平均燃料成本", length = 2, maxValue = 2045,unit = 0.1)
    private double avgFuelEco3;

    /**
     * Headlight status is the last entry, at order 35. A new field would take order 36 or require
     * renumbering.
     */
    @FieldParameter(order = 35, realName = "前照灯状态", length = 1)
    private HeadlightStatusRange headlightStatus;

    /**
     * Returns the stored int without applying the offset of 30 declared on the field.
     */
    public int getInteriorTemperature() {
        return interiorTemperature;
    }

    /**
     * Stores the value as given. The maxValue of 115 is not checked here.
     */
    public void setInteriorTemperature(int interiorTemperature) {
        this.interiorTemperature = interiorTemperature;
    }

    public double getExteriorTemperature() {
        return exteriorTemperature;
    }

    /**
     * Stores the double unchanged. Neither offset 100 nor unit 0.1 is applied by this setter.
     */
    public void setExteriorTemperature(double exteriorTemperature) {
        this.exteriorTemperature = exteriorTemperature;
    }

    public NaviGeodeticSystemRange getNaviGeodeticSys() {
        return naviGeodeticSys;
    }

    public void setNaviGeodeticSys(NaviGeodeticSystemRange naviGeodeticSys) {
        this.naviGeodeticSys = naviGeodeticSys;
    }

    public GpsPosition getNaviPositionType() {
        return naviPositionType;
    }

    public void setNaviPositionType(GpsPosition naviPositionType) {
        this.naviPositionType = naviPositionType;
    }

    public double getNaviLongitude() {
        return naviLongitude;
    }

    /**
     * Takes longitude as given. LongitudeHandler is not called here.
     */
    public void setNaviLongitude(double naviLongitude) {
        this.naviLongitude = naviLongitude;
    }

    public double getNaviLatitude() {
        return naviLatitude;
    }

    /**
     * Takes latitude as given. LatitudeHandler is not called here.
     */
    public void setNaviLatitude(double naviLatitude) {
        this.naviLatitude = naviLatitude;
    }

    public int getHvRange() {
        return hvRange;
    }

    public void setHvRange(int hvRange) {
        this.hvRange = hvRange;
    }

    public double getAccumulateDistance() {
        return accumulateDistance;
    }

    /**
     * Accepts any double. The 9999999 bound lives only in the annotation.
     */
    public void setAccumulateDistance(double accumulateDistance) {
        this.accumulateDistance = accumulateDistance;
    }

    public int getEvRange() {
        return evRange;
    }

    public void setEvRange(int evRange) {
        this.evRange = evRange;
    }

    public int getSoc() {
        return soc;
    }

    /**
     * Accepts any int, including values above the annotated maxValue of 100.
     */
    public void setSoc(int soc) {
        this.soc = soc;
    }

    public PlugStatusRange getPlugStatus() {
        return plugStatus;
    }

    public void setPlugStatus(PlugStatusRange plugStatus) {
        this.plugStatus = plugStatus;
    }

    public ChargeStatusRange getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(ChargeStatusRange chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public ChargeModeRange getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(ChargeModeRange chargeMode) {
        this.chargeMode = chargeMode;
    }

    public int getChargingTime0() {
        return chargingTime0;
    }

    public void setChargingTime0(int chargingTime0) {
        this.chargingTime0 = chargingTime0;
    }

    public int getChargingTime1() {
        return chargingTime1;
    }

    public void setChargingTime1(int chargingTime1) {
        this.chargingTime1 = chargingTime1;
    }

    public int getChargingTime2() {
        return chargingTime2;
    }

    public void setChargingTime2(int chargingTime2) {
        this.chargingTime2 = chargingTime2;
    }

    public EvseStatusRange getEvseStatus() {
        return evseStatus;
    }

    public void setEvseStatus(EvseStatusRange evseStatus) {
        this.evseStatus = evseStatus;
    }

    public AccStatusRange getAccStatus() {
        return accStatus;
    }

    public void setAccStatus(AccStatusRange accStatus) {
        this.accStatus = accStatus;
    }

    public int getChargeStopFactor() {
        return chargeStopFactor;
    }

    public void setChargeStopFactor(int chargeStopFactor) {
        this.chargeStopFactor = chargeStopFactor;
    }

    public CurrentTimerSettingRange getCurrentTimerSetting() {
        return currentTimerSetting;
    }

    public void setCurrentTimerSetting(CurrentTimerSettingRange currentTimerSetting) {
        this.currentTimerSetting = currentTimerSetting;
    }

    public int getStartTimeOfMeterTimer1() {
        return startTimeOfMeterTimer1;
    }

    public void setStartTimeOfMeterTimer1(int startTimeOfMeterTimer1) {
        this.startTimeOfMeterTimer1 = startTimeOfMeterTimer1;
    }

    public int getEndTimeOfMeterTimer1() {
        return endTimeOfMeterTimer1;
    }

    public void setEndTimeOfMeterTimer1(int endTimeOfMeterTimer1) {
        this.endTimeOfMeterTimer1 = endTimeOfMeterTimer1;
    }

    public int getTargetSocOfMeterTimer1() {
        return targetSocOfMeterTimer1;
    }

    /**
     * Stores timer 1's target SOC, for which no bound is declared.
     */
    public void setTargetSocOfMeterTimer1(int targetSocOfMeterTimer1) {
        this.targetSocOfMeterTimer1 = targetSocOfMeterTimer1;
    }

    public ChargeTimerModeRange getModeOfMeterTimer1() {
        return modeOfMeterTimer1;
    }

    public void setModeOfMeterTimer1(ChargeTimerModeRange modeOfMeterTimer1) {
        this.modeOfMeterTimer1 = modeOfMeterTimer1;
    }

    public int getStartTimeOfMeterTimer2() {
        return startTimeOfMeterTimer2;
    }

    public void setStartTimeOfMeterTimer2(int startTimeOfMeterTimer2) {
        this.startTimeOfMeterTimer2 = startTimeOfMeterTimer2;
    }

    public int getEndTimeOfMeterTimer2() {
        return endTimeOfMeterTimer2;
    }

    public void setEndTimeOfMeterTimer2(int endTimeOfMeterTimer2) {
        this.endTimeOfMeterTimer2 = endTimeOfMeterTimer2;
    }

    public ChargeTimerModeRange getModeOfMeterTimer2() {
        return modeOfMeterTimer2;
    }

    public void setModeOfMeterTimer2(ChargeTimerModeRange modeOfMeterTimer2) {
        this.modeOfMeterTimer2 = modeOfMeterTimer2;
    }

    public DistanceUnitRange getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(DistanceUnitRange distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public AirConditionRange getAirConditionStatus() {
        return airConditionStatus;
    }

    public void setAirConditionStatus(AirConditionRange airConditionStatus) {
        this.airConditionStatus = airConditionStatus;
    }

    public double getAvgFuelTriCom() {
        return avgFuelTriCom;
    }

    public void setAvgFuelTriCom(double avgFuelTriCom) {
        this.avgFuelTriCom = avgFuelTriCom;
    }

    public double getAvgFuelCost() {
        return avgFuelCost;
    }

    public void setAvgFuelCost(double avgFuelCost) {
        this.avgFuelCost = avgFuelCost;
    }

    public double getAvgFuelEco1() {
        return avgFuelEco1;
    }

    /**
     * Accepts any double. The maxValue of 2045 shared by the fuel fields is not checked in any of
     * their setters.
     */
    public void setAvgFuelEco1(double avgFuelEco1) {
        this.avgFuelEco1 = avgFuelEco1;
    }

    public double getAvgFuelEco2() {
        return avgFuelEco2;
    }

    public void setAvgFuelEco2(double avgFuelEco2) {
        this.avgFuelEco2 = avgFuelEco2;
    }

    public double getAvgFuelEco3() {
        return avgFuelEco3;
    }

    public void setAvgFuelEco3(double avgFuelEco3) {
        this.avgFuelEco3 = avgFuelEco3;
    }

    public HeadlightStatusRange getHeadlightStatus() {
        return headlightStatus;
    }

    /**
     * Stores the headlight state. Passing null is accepted, as with every other range-typed setter
     * here.
     */
    public void setHeadlightStatus(HeadlightStatusRange headlightStatus) {
        this.headlightStatus = headlightStatus;
    }
}

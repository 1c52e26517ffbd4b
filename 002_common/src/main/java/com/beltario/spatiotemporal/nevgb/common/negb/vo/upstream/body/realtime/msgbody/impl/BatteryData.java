/*
 * Fuel cell body chosen for FUEL_CELL_DATA. It holds voltage, current and consumption rate as
 * scaled doubles, then a probe count followed by that many one-byte probe temperatures. Next come
 * the hydrogen system's highest temperature, concentration and pressure, each with the code of the
 * probe or sensor that reported it, and finally a high-voltage DC-DC status. Only probeNum and
 * probeTemperature are linked, through lengthOfOther and dependsParamNames; every other field
 * stands alone.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.DcDcStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.util.List;

public class BatteryData extends RealTimeBaseMsgBody {
    private static final long serialVersionUID = 1410311005172867598L;

    /**
     * Stored as a double because unit 0.1 marks a scaled value. If the raw count is multiplied by
     * the unit, the cap of 20000 means at most 2000.0; current below is declared the same way.
     */
    @FieldParameter(order = 1, length = 2, realName = "燃料电池电压",
            maxValue = 20000, unit = 0.1)
    private double voltage;

    @FieldParameter(order = 2, length = 2, realName = "燃料电池电流",
            maxValue = 20000, unit = 0.1)
    private double current;

    /**
     * With unit 0.01, the raw cap of 60000 corresponds to 600.00 under the same scaling.
     */
    @FieldParameter(order = 3, length = 2, realName = "电池燃料消耗率",
            maxValue = 60000, unit = 0.01)
    private double consumptionRate;

    /**
     * Two bytes wide and capped at 0xFFFB (65531). It sets how many entries probeTemperature
     * holds, so the two must agree.
     */
    @FieldParameter(order = 4, length = 2, realName = "燃料电池温度探针总数",
            maxValue = 0xFFFB, lengthOfOther = true)
    private int probeNum;

    /**
     * Each reading is one byte with offset 40 and cap 0xF0 (240). If the offset is subtracted from
     * the raw byte, a raw 0 gives -40 and the cap gives 200.
     */
    @FieldParameter(order = 5, length = 1, realName = "探针温度值",
            maxValue = 0xF0, offset = 40, dependsParamNames = "probeNum")
    private List<Integer> probeTemperature;

    /**
     * Combines offset 400 with unit 0.1. If the offset is removed before scaling, the raw cap 2400
     * gives (2400 - 400) x 0.1 = 200.0, and a raw 0 gives -40.0.
     */
    @FieldParameter(order = 6, length = 2, realName = "氢系统中最高温度",
            maxValue = 2400, offset = 400, unit = 0.1)
    private double highestTemperature;

    /**
     * This code and the two sensor codes below accept 0x01 to 0xFC, that is 1 to 252, so 0 lies
     * outside the declared range.
     */
    @FieldParameter(order = 7, length = 1, realName = "氢系统中最高温度探针代号",
            minValue = 0x01, maxValue = 0xFC)
    private int highestTemperatureProbeCode;

    /**
     * Declares no unit, unlike the neighbouring doubles, so it is held as an int up to 60000.
     */
    @FieldParameter(order = 8, length = 2, realName = "氢气最高浓度",
            maxValue = 60000)
    private int highestConcentration;

    @FieldParameter(order = 9, length = 1, realName = "氢气最高浓度传感器代号",
            minValue = 0x01, maxValue = 0xFC)
    private int highestConcentrationSensorCode;

    /**
     * Unit 0.1 with a cap of 1000 gives at most 100.0 under the same scaling as voltage.
     */
    @FieldParameter(order = 10, length = 2, realName = "氢气最高压力",
            maxValue = 1000, unit = 0.1)
    private double highestPressure;

    @FieldParameter(order = 11, length = 1, realName = "氢气最高压力传感器代号",
            minValue = 0x01, maxValue = 0xFC)
    private int highestPressureSensorCode;

    /**
     * The one-byte value is held as a DcDcStatusRange rather than a number, and no maxValue is
     * declared for it.
     */
    @FieldParameter(order = 12, length = 1, realName = "高压DC-DC状态")
    private DcDcStatusRange dcdcStatusRange;

    public double getVoltage() {
        return voltage;
    }

    public void setVoltage(double voltage) {
        this.voltage = voltage;
    }

    public double getCurrent() {
        return current;
    }

    public void setCurrent(double current) {
        this.current = current;
    }

    public double getConsumptionRate() {
        return consumptionRate;
    }

    public void setConsumptionRate(double consumptionRate) {
        this.consumptionRate = consumptionRate;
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

    public double getHighestTemperature() {
        return highestTemperature;
    }

    public void setHighestTemperature(double highestTemperature) {
        this.highestTemperature = highestTemperature;
    }

    public int getHighestTemperatureProbeCode() {
        return highestTemperatureProbeCode;
    }

    public void setHighestTemperatureProbeCode(int highestTemperatureProbeCode) {
        this.highestTemperatureProbeCode = highestTemperatureProbeCode;
    }

    public int getHighestConcentration() {
        return highestConcentration;
    }

    public void setHighestConcentration(int highestConcentration) {
        this.highestConcentration = highestConcentration;
    }

    public int getHighestConcentrationSensorCode() {
        return highestConcentrationSensorCode;
    }

    public void setHighestConcentrationSensorCode(int highestConcentrationSensorCode) {
        this.highestConcentrationSensorCode = highestConcentrationSensorCode;
    }

    public double getHighestPressure() {
        return highestPressure;
    }

    public void setHighestPressure(double highestPressure) {
        this.highestPressure = highestPressure;
    }

    public int getHighestPressureSensorCode() {
        return highestPressureSensorCode;
    }

    public void setHighestPressureSensorCode(int highestPressureSensorCode) {
        this.highestPressureSensorCode = highestPressureSensorCode;
    }

    public DcDcStatusRange getDcdcStatusRange() {
        return dcdcStatusRange;
    }

    public void setDcdcStatusRange(DcDcStatusRange dcdcStatusRange) {
        this.dcdcStatusRange = dcdcStatusRange;
    }
}

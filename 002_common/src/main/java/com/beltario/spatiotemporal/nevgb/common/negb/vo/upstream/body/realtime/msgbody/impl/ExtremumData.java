/*
 * Holds the extreme-value block of a real-time message: which subsystem and cell have the highest
 * and lowest cell voltage, and those voltages, then which subsystem and probe read the highest and
 * lowest temperature, and those temperatures. Twelve annotated fields run in order 1 to 12 in four
 * groups of three: voltage high, voltage low, temperature high and temperature low. Each group is
 * a one-byte subsystem number, a one-byte cell or probe number and the value itself; the accessors
 * only store and return values.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 极值数据
 */
public class ExtremumData extends RealTimeBaseMsgBody {

	private static final long serialVersionUID = -2201050974108803013L;
	
	/**
	 * 最高电压电池子系统号
	 */
	@FieldParameter(
	        order = 1,
	        length = 1,
	        realName = "最高电压电池序列号",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int highestVolBatterySubSysCode;
	
	/**
	 * 最高电压电池单体代号
	 */
	@FieldParameter(
	        order = 2,
	        length = 1,
	        realName = "最高电压电池编号",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int highestVolBatteryCellCode;
	
	/**
	 * 电池单体电压最高值
	 */
	@FieldParameter(
	        order = 3,
	        length = 2,
	        realName = "电池电压最高值",
	        maxValue = 0x3A98,
	        unit = 0.001
	)
	private double highestVoltage;
	
	/**
	 * 最低电压电池子系统号
	 */
	@FieldParameter(
	        order = 4,
	        length = 1,
	        realName = "最低电压电池序列号",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int lowestVolBatterySubSysCode;
	
	/**
	 * 最低电压电池单体代号
	 */
	@FieldParameter(
	        order = 5,
	        length = 1,
	        realName = "最低电压电池编号",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int lowestVolBatteryCellCode;
	
	/**
	 * 电池单体电压最低值
	 */
	@FieldParameter(
	        order = 6,
	        length = 2,
	        realName = "电池电压最低值",
	        maxValue = 0x3A98,
	        unit = 0.001
	)
	private double lowestVoltage;
	
	/**
	 * 最高温度子系统号
	 */
	@FieldParameter(
	        order = 7,
	        length = 1,
	        realName = "最高温度电池组件ID",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int highestTemperatureSubSysCode;
	
	/**
	 * 最高温度探头序号
	 */
	@FieldParameter(
	        order = 8,
	        length = 1,
	        realName = "最高温度探头编号",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int highestTemperatureProbeCode;
	
	/**
	 * 最高温度值
	 */
	@FieldParameter(
	        order = 9,
	        length = 1,
	        realName = "探头最高温度",
	        maxValue = 0xFA,
	        offset = 0x28
	)
	private int highestTemperature;
	
	/**
	 * 最低温度子系统号
	 */
	@FieldParameter(
	        order = 10,
	        length = 1,
	        realName = "最低温度电池组件ID",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int lowestTemperatureSubSysCode;
	
	/**
	 * 最低温度探头序号
	 */
	@FieldParameter(
	        order = 11,
	        length = 1,
	        realName = "最低温度探头编号",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int lowestTemperatureProbeCode;
	
	/**
	 * 最低温度值
	 */
	@FieldParameter(
	        order = 12,
	        length = 1,
	        realName = "探头最低温度",
	        maxValue = 0xFA,
	        offset = 0x28
	)
	private int lowestTemperature;

	/**
	 * Every subsystem, cell and probe number here is declared as one byte with minValue 0x01 and
	 * maxValue 0xFA (250), so zero lies outside the declared range.
	 */
	public int getHighestVolBatterySubSysCode() {
	
		return highestVolBatterySubSysCode;
	}

	public void setHighestVolBatterySubSysCode(int highestVolBatterySubSysCode) {
	
		this.highestVolBatterySubSysCode = highestVolBatterySubSysCode;
	}

	/**
	 * A cell code is one byte, so with maxValue 0xFA it cannot name more than 250 cells, unlike
	 * the two-byte cell counts declared in BatteryVoltageDetailData.
	 */
	public int getHighestVolBatteryCellCode() {
	
		return highestVolBatteryCellCode;
	}

	public void setHighestVolBatteryCellCode(int highestVolBatteryCellCode) {
	
		this.highestVolBatteryCellCode = highestVolBatteryCellCode;
	}

	/**
	 * The highest and lowest voltages each take 2 bytes with maxValue 0x3A98 (15000) and unit
	 * 0.001; 15000 times 0.001 is 15.0, the largest declared reading.
	 */
	public double getHighestVoltage() {
	
		return highestVoltage;
	}

	public void setHighestVoltage(double highestVoltage) {
	
		this.highestVoltage = highestVoltage;
	}

	public int getLowestVolBatterySubSysCode() {
	
		return lowestVolBatterySubSysCode;
	}

	public void setLowestVolBatterySubSysCode(int lowestVolBatterySubSysCode) {
	
		this.lowestVolBatterySubSysCode = lowestVolBatterySubSysCode;
	}

	public int getLowestVolBatteryCellCode() {
	
		return lowestVolBatteryCellCode;
	}

	public void setLowestVolBatteryCellCode(int lowestVolBatteryCellCode) {
	
		this.lowestVolBatteryCellCode = lowestVolBatteryCellCode;
	}

	/**
	 * Lowest voltage uses the same declaration as highestVoltage, so both readings share one scale
	 * and can be compared directly.
	 */
	public double getLowestVoltage() {
	
		return lowestVoltage;
	}

	public void setLowestVoltage(double lowestVoltage) {
	
		this.lowestVoltage = lowestVoltage;
	}

	/**
	 * The temperature subsystem numbers carry a realName naming a battery assembly ID, but they
	 * share the 0x01 to 0xFA range of the voltage subsystem numbers.
	 */
	public int getHighestTemperatureSubSysCode() {
	
		return highestTemperatureSubSysCode;
	}

	public void setHighestTemperatureSubSysCode(int highestTemperatureSubSysCode) {
	
		this.highestTemperatureSubSysCode = highestTemperatureSubSysCode;
	}

	public int getHighestTemperatureProbeCode() {
	
		return highestTemperatureProbeCode;
	}

	public void setHighestTemperatureProbeCode(int highestTemperatureProbeCode) {
	
		this.highestTemperatureProbeCode = highestTemperatureProbeCode;
	}

	/**
	 * Highest and lowest temperature are one-byte ints with offset 0x28 (40) and maxValue 0xFA
	 * (250), the same offset and cap as the motor temperatures in DrivingMotorDetailData.
	 */
	public int getHighestTemperature() {
	
		return highestTemperature;
	}

	public void setHighestTemperature(int highestTemperature) {
	
		this.highestTemperature = highestTemperature;
	}

	public int getLowestTemperatureSubSysCode() {
	
		return lowestTemperatureSubSysCode;
	}

	public void setLowestTemperatureSubSysCode(int lowestTemperatureSubSysCode) {
	
		this.lowestTemperatureSubSysCode = lowestTemperatureSubSysCode;
	}

	public int getLowestTemperatureProbeCode() {
	
		return lowestTemperatureProbeCode;
	}

	public void setLowestTemperatureProbeCode(int lowestTemperatureProbeCode) {
	
		this.lowestTemperatureProbeCode = lowestTemperatureProbeCode;
	}

	/**
	 * Lowest temperature closes the block as order 12 and repeats highestTemperature's offset and
	 * cap, so the two values share a scale.
	 */
	public int getLowestTemperature() {
	
		return lowestTemperature;
	}

	public void setLowestTemperature(int lowestTemperature) {
	
		this.lowestTemperature = lowestTemperature;
	}
}

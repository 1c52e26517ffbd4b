/*
 * Holds one energy-storage subsystem's voltage record as a serializable bean: subsystem code, pack
 * voltage and current, total cell count, this frame's starting cell index, this frame's cell count
 * and the per-cell voltage list. Each private field carries a FieldParameter annotation that
 * declares its order and byte length, and for most fields also bounds, a unit or an offset; the
 * accessors only read and write the fields. bzCellTotal is flagged lengthOfOther, and
 * cellVoltageList names it in dependsParamNames, which ties the list to that count.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.io.Serializable;
import java.util.List;

/**
 * 可充电储能装置电压数据
 */
public class BatteryVoltageDetailData implements Serializable {

	private static final long serialVersionUID = 3333629962459253508L;
	
	/**
	 * 可充电储能子系统编号
	 */
	@FieldParameter(
	        order = 1,
	        length = 1,
	        realName = "可充电储能子系统编号",
	        minValue = 0x01,
	        maxValue = 0xFA
	)
	private int subSysCode;
	
	/**
	 * 可充电储能装置电压
	 */
	@FieldParameter(
	        order = 2,
	        length = 2,
	        realName = "可充电储能装置电压",
	        maxValue = 0x2710,
	        unit = 0.1
	)
	private double voltage;
	
	/**
	 * 可充电储能装置电流
	 */
	@FieldParameter(
	        order = 3,
	        length = 2,
	        realName = "可充电储能装置电流",
	        maxValue = 0x4E20,
	        offset = 0x2710,
	        unit = 0.1
	)
	private double current;
	
	/**
	 * 单体电池总数
	 */
	@FieldParameter(
	        order = 4,
	        length = 2,
	        realName = "单体电池总数",
	        minValue = 0x01,
	        maxValue = 0xFFFB
	)
	private int cellTotal;
	
	/**
	 * 本帧起始电池序号
	 */
	@FieldParameter(
	        order = 5,
	        length = 2,
	        realName = "本帧起始电池序号",
	        minValue = 0x01,
	        maxValue = 0xFFFB
	)
	private int bzStarterSeq;
	
	/**
	 * 本帧单体电池总数
	 */
	@FieldParameter(
	        order = 6,
	        length = 1,
	        realName = "本帧单体电池总数",
	        minValue = 0x01,
	        maxValue = 0xC8,
	        lengthOfOther = true
	)
	private int bzCellTotal;
	
	/**
	 * 单体电池电压列表
	 */
	@FieldParameter(
	        order = 7,
	        length = 2,
	        realName = "单体电池电压列表",
	        maxValue = 0xEA60,
	        unit = 0.001,
	        dependsParamNames = "bzCellTotal"
	)
	private List<Double> cellVoltageList;

	public int getSubSysCode() {
	
		return subSysCode;
	}

	public void setSubSysCode(int subSysCode) {
	
		this.subSysCode = subSysCode;
	}

	public double getVoltage() {
	
		return voltage;
	}

	public void setVoltage(double voltage) {
	
		this.voltage = voltage;
	}

	/**
	 * Current is declared over 2 bytes with offset 0x2710 (10000), exactly half of its maxValue
	 * 0x4E20 (20000); at unit 0.1 those figures are 1000.0 and 2000.0.
	 */
	public double getCurrent() {
	
		return current;
	}

	public void setCurrent(double current) {
	
		this.current = current;
	}

	public int getCellTotal() {
	
		return cellTotal;
	}

	public void setCellTotal(int cellTotal) {
	
		this.cellTotal = cellTotal;
	}

	public int getBzStarterSeq() {
	
		return bzStarterSeq;
	}

	public void setBzStarterSeq(int bzStarterSeq) {
	
		this.bzStarterSeq = bzStarterSeq;
	}

	public int getBzCellTotal() {
	
		return bzCellTotal;
	}

	public void setBzCellTotal(int bzCellTotal) {
	
		this.bzCellTotal = bzCellTotal;
	}

	/**
	 * The setters never compare this list's size with bzCellTotal, which the list's annotation
	 * names as its dependency, so only the caller keeps the two in step.
	 */
	public List<Double> getCellVoltageList() {
	
		return cellVoltageList;
	}

	public void setCellVoltageList(List<Double> cellVoltageList) {
	
		this.cellVoltageList = cellVoltageList;
	}
}

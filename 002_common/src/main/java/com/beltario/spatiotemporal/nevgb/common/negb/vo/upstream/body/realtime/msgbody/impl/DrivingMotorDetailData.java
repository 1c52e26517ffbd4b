/*
 * Describes one driving motor as a serializable bean of eight annotated fields: sequence, status,
 * controller temperature, speed, torque, motor temperature, controller input voltage and DC bus
 * current. Each field's FieldParameter declares its order and byte length, and on the numeric
 * fields also bounds, an offset or a unit; the accessors only store and return values.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.DrivingMotorStatusRange;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

import java.io.Serializable;

/**
 * 驱动电机数据明细
 */
public class DrivingMotorDetailData implements Serializable {

	private static final long serialVersionUID = -8076998007213301834L;
	
	/**
	 * 电机序号
	 */
	@FieldParameter(
	        order = 1,
	        length = 1,
	        realName = "电机序号",
	        minValue = 0x01,
	        maxValue = 0xFD
	)
	private int sequence;
	
	/**
	 * 驱动电机状态
	 */
	@FieldParameter(
	        order = 2,
	        length = 1,
	        realName = "电机状态"
	)
	private DrivingMotorStatusRange status;
	
	/**
	 * 电机控制器温度
	 */
	@FieldParameter(
	        order = 3,
	        length = 1,
	        realName = "电机控制器温度",
	        maxValue = 0xFA,
	        offset = 0x28
	)
	private int ctrlTemperature;
	
	/**
	 * 电机转速
	 */
	@FieldParameter(
	        order = 4,
	        length = 2,
	        realName = "电机转速",
	        maxValue = 0xFFFB,
	        offset = 0x4E20
	)
	private int rotateSpeed;
	
	/**
	 * 电机转矩
	 */
	@FieldParameter(
	        order = 5,
	        length = 2,
	        realName = "电机转矩",
	        maxValue = 0xFFFB,
	        offset = 0x4E20,
	        unit = 0.1
	)
	private double torque;
	
	/**
	 * 电机温度
	 */
	@FieldParameter(
	        order = 6,
	        length = 1,
	        realName = "电机温度",
	        maxValue = 0xFA,
	        offset = 0x28
	)
	private int temperature;
	
	/**
	 * 电机控制器输入电压
	 */
	@FieldParameter(
	        order = 7,
	        length = 2,
	        realName = "电机控制器输入电压",
	        maxValue = 0xEA60,
	        unit = 0.1
	)
	private double ctrlInputVoltage;
	
	/**
	 * 电机控制器直流母线电流
	 */
	@FieldParameter(
	        order = 8,
	        length = 2,
	        realName = "电机控制器直流母线电流",
	        maxValue = 0x4E20,
	        offset = 0x2710,
	        unit = 0.1
	)
	private double ctrlBusCurrent;

	public int getSequence() {
	
		return sequence;
	}

	public void setSequence(int sequence) {
	
		this.sequence = sequence;
	}

	/**
	 * Status is a DrivingMotorStatusRange declared one byte wide with no bounds, unit or offset,
	 * unlike the numeric fields.
	 */
	public DrivingMotorStatusRange getStatus() {
	
		return status;
	}

	public void setStatus(DrivingMotorStatusRange status) {
	
		this.status = status;
	}

	/**
	 * Controller temperature is declared as one byte with offset 0x28 (40) and maxValue 0xFA
	 * (250); the motor temperature field below carries the same pair.
	 */
	public int getCtrlTemperature() {
	
		return ctrlTemperature;
	}

	public void setCtrlTemperature(int ctrlTemperature) {
	
		this.ctrlTemperature = ctrlTemperature;
	}

	/**
	 * Speed and torque both declare offset 0x4E20 (20000) over 2 bytes with maxValue 0xFFFB
	 * (65531); only torque adds unit 0.1, so torque is a double while speed stays an int.
	 */
	public int getRotateSpeed() {
	
		return rotateSpeed;
	}

	public void setRotateSpeed(int rotateSpeed) {
	
		this.rotateSpeed = rotateSpeed;
	}

	public double getTorque() {
	
		return torque;
	}

	public void setTorque(double torque) {
	
		this.torque = torque;
	}

	public int getTemperature() {
	
		return temperature;
	}

	public void setTemperature(int temperature) {
	
		this.temperature = temperature;
	}

	public double getCtrlInputVoltage() {
	
		return ctrlInputVoltage;
	}

	public void setCtrlInputVoltage(double ctrlInputVoltage) {
	
		this.ctrlInputVoltage = ctrlInputVoltage;
	}

	/**
	 * Bus current declares offset 0x2710 (10000), half its maxValue 0x4E20 (20000), and unit 0.1,
	 * giving 1000.0 and 2000.0.
	 */
	public double getCtrlBusCurrent() {
	
		return ctrlBusCurrent;
	}

	public void setCtrlBusCurrent(double ctrlBusCurrent) {
	
		this.ctrlBusCurrent = ctrlBusCurrent;
	}
}

/*
 * Holds the whole-vehicle block of a real-time message: the vehicle, charging, operation and DC-DC
 * states as range enums, plus speed, mileage, total voltage and current, SOC, gear, insulation
 * resistance and the two pedal values. Thirteen annotated fields run in order 1 to 13. Several
 * fields also name a valueHandler class in their annotation, while the rest declare only their
 * length, bounds and scaling.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.dto.GearPositionDto;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.ChargingStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.DcDcStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.OperationModeRange;
import com.beltario.spatiotemporal.nevgb.common.negb.range.realtime.VehicleStatusRange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.RealTimeBaseMsgBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.GearPositionHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type.UnableOverMaxRangeAlgorithmHandler;

/**
 * 车辆数据
 */
public class VehicleData extends RealTimeBaseMsgBody {

	private static final long serialVersionUID = 7552234848729283108L;
	
	/**
	 * 车辆状态
	 */
	@FieldParameter(
	        order = 1,
	        length = 1,
	        realName = "车辆状态"
	)
	private VehicleStatusRange vehicleStatusRange;
	
	/**
	 * 充电状态
	 */
	@FieldParameter(
	        order = 2,
	        length = 1,
	        realName = "充电状态"
	)
	private ChargingStatusRange chargingStatusRange;
	
	/**
	 * 运行模式
	 */
	@FieldParameter(
	        order = 3,
	        length = 1,
	        realName = "运行模式"
	)
	private OperationModeRange operationModeRange;
	
	/**
	 * 车速
	 */
	@FieldParameter(
	        order = 4,
	        length = 2,
	        realName = "车速",
	        maxValue = 0x898,
	        unit = 0.1,
	        valueHandler = UnableOverMaxRangeAlgorithmHandler.class
	)
	private double speed;
	
	/**
	 * 累计里程
	 */
	@FieldParameter(
	        order = 5,
	        length = 4,
	        realName = "累计里程",
	        maxValue = 0x98967F,
	        unit = 0.1,
	        valueHandler = UnableOverMaxRangeAlgorithmHandler.class
	)
	private double mileage;
	
	/**
	 * 总电压
	 */
	@FieldParameter(
	        order = 6,
	        length = 2,
	        realName = "总电压",
	        maxValue = 0x2710,
	        unit = 0.1
	)
	private double totalVoltage;
	
	/**
	 * 总电流
	 */
	@FieldParameter(
	        order = 7,
	        length = 2,
	        realName = "总电流",
	        maxValue = 0x4E20,
	        unit = 0.1,
	        offset = 0x2710
	)
	private double totalCurrent;
	
	/**
	 * SOC
	 */
	@FieldParameter(
	        order = 8,
	        length = 1,
	        realName = "电量百分比",
	        maxValue = 0x64
	)
	private int soc;
	
	/**
	 * DC-DC状态
	 */
	@FieldParameter(
	        order = 9,
	        length = 1,
	        realName = "电压转换机状态"
	)
	private DcDcStatusRange dcDcStatusRange;
	
	/**
	 * 档位
	 */
	@FieldParameter(
	        order = 10,
	        length = 1,
	        realName = "档位",
	        valueHandler = GearPositionHandler.class
	)
	private GearPositionDto gears;
	
	/**
	 * 绝缘电阻
	 */
	@FieldParameter(
	        order = 11,
	        length = 2,
	        realName = "绝缘电阻",
	        maxValue = 0xEA60
	)
	private int insulationResistance;
	
	/**
	 * 加速踏板行程值
	 */
	@FieldParameter(
	        order = 12,
	        length = 1,
	        realName = "加速踏板行程值",
	        maxValue = 0x64,
	        valueHandler = UnableOverMaxRangeAlgorithmHandler.class
	)
	private int acceleratorPedalVal;
	
	/**
	 * 制动踏板状态
	 */
	@FieldParameter(
	        order = 13,
	        length = 1,
	        realName = "制动踏板状态",
	        maxValue = 0x65,
	        valueHandler = UnableOverMaxRangeAlgorithmHandler.class
	)
	private int brakePedalStatus;

	public VehicleStatusRange getVehicleStatusRange() {
	
		return vehicleStatusRange;
	}

	public void setVehicleStatusRange(VehicleStatusRange vehicleStatusRange) {
	
		this.vehicleStatusRange = vehicleStatusRange;
	}

	public ChargingStatusRange getChargingStatusRange() {
	
		return chargingStatusRange;
	}

	public void setChargingStatusRange(ChargingStatusRange chargingStatusRange) {
	
		this.chargingStatusRange = chargingStatusRange;
	}

	public OperationModeRange getOperationModeRange() {
	
		return operationModeRange;
	}

	public void setOperationModeRange(OperationModeRange operationModeRange) {
	
		this.operationModeRange = operationModeRange;
	}

	/**
	 * Speed names UnableOverMaxRangeAlgorithmHandler, as do mileage and both pedal fields; its
	 * maxValue 0x898 (2200) at unit 0.1 is 220.0.
	 */
	public double getSpeed() {
	
		return speed;
	}

	public void setSpeed(double speed) {
	
		this.speed = speed;
	}

	/**
	 * Mileage is the only 4-byte field here; its maxValue 0x98967F (9999999) at unit 0.1 gives
	 * 999999.9.
	 */
	public double getMileage() {
	
		return mileage;
	}

	public void setMileage(double mileage) {
	
		this.mileage = mileage;
	}

	/**
	 * Total voltage declares maxValue 0x2710 (10000) at unit 0.1, which is 1000.0, and names no
	 * handler class.
	 */
	public double getTotalVoltage() {
	
		return totalVoltage;
	}

	public void setTotalVoltage(double totalVoltage) {
	
		this.totalVoltage = totalVoltage;
	}

	/**
	 * Total current declares offset 0x2710 (10000), half its maxValue 0x4E20 (20000), so the
	 * offset sits at the middle of the raw range; at unit 0.1 these are 1000.0 and 2000.0.
	 */
	public double getTotalCurrent() {
	
		return totalCurrent;
	}

	public void setTotalCurrent(double totalCurrent) {
	
		this.totalCurrent = totalCurrent;
	}

	/**
	 * SOC is a whole-number percentage: one byte with maxValue 0x64 (100) and no unit.
	 */
	public int getSoc() {
	
		return soc;
	}

	public void setSoc(int soc) {
	
		this.soc = soc;
	}

	public DcDcStatusRange getDcDcStatusRange() {
	
		return dcDcStatusRange;
	}

	public void setDcDcStatusRange(DcDcStatusRange dcDcStatusRange) {
	
		this.dcDcStatusRange = dcDcStatusRange;
	}

	/**
	 * Gear is the only field typed as a GearPositionDto, and its annotation names
	 * GearPositionHandler instead of bounds or a unit, so the meaning of its one byte is set by
	 * that handler.
	 */
	public GearPositionDto getGears() {
	
		return gears;
	}

	public void setGears(GearPositionDto gears) {
	
		this.gears = gears;
	}

	/**
	 * Insulation resistance is a 2-byte int with maxValue 0xEA60 (60000) and no unit, so it stays
	 * a whole number.
	 */
	public int getInsulationResistance() {
	
		return insulationResistance;
	}

	public void setInsulationResistance(int insulationResistance) {
	
		this.insulationResistance = insulationResistance;
	}

	/**
	 * Accelerator travel is one byte with maxValue 0x64 (100) under
	 * UnableOverMaxRangeAlgorithmHandler.
	 */
	public int getAcceleratorPedalVal() {
	
		return acceleratorPedalVal;
	}

	public void setAcceleratorPedalVal(int acceleratorPedalVal) {
	
		this.acceleratorPedalVal = acceleratorPedalVal;
	}

	/**
	 * Brake status declares maxValue 0x65 (101), one above the accelerator's 100, and names the
	 * same handler class.
	 */
	public int getBrakePedalStatus() {
	
		return brakePedalStatus;
	}

	public void setBrakePedalStatus(int brakePedalStatus) {
	
		this.brakePedalStatus = brakePedalStatus;
	}
}

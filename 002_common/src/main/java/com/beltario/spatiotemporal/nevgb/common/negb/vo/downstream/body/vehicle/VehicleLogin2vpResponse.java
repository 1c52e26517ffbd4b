/*
 * Downstream login reply body made of FieldParameter fields in this order: a two-byte login serial
 * number, a 20-byte ICCID, a one-byte count of battery subsystems, a one-byte code length, and
 * then the battery pack code. The first four have fixed sizes. The last has no length of its own
 * and names the two counts it depends on.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.vehicle;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 车辆登入应答(跟车联网平台的登入)
 *
 */
public class VehicleLogin2vpResponse extends NewEnergyDownstreamBody {
	private static final long serialVersionUID = 6381617158064279466L;
	
	/**
	 * Two bytes hold 0 to 65535, and minValue = 1 leaves out only 0, so a serial of 1 is the
	 * smallest allowed and 65535 the largest.
	 */
	@FieldParameter(order = 1, length = 2, realName="登入流水号", minValue=1, maxValue=65535)
	private int serialNumber;
	
	/**
	 * Held as a String but fixed at 20 bytes on the wire.
	 */
	@FieldParameter(order = 2, length = 20, realName="ICCID")
	private String iccid;
	
	/**
	 * 动力蓄电池子系统数
	 * 最大值为250
	 */
	@FieldParameter(order = 3, length = 1, realName="动力蓄电池子系统数", minValue=0, maxValue=250)
	private int numOfPowerStorageBatterySubSys;

	/**
	 * 后续动力蓄电池包编码长度
	 * 后续生成“动力蓄电池包编码”时需要使用到这个长度
	 * 后续生成“动力蓄电池包编码”时这个长度不是length定义的固定长度，而是根据该值读区
	 * 最大值为50
	 */
	@FieldParameter(order = 4, length = 1, realName="动力蓄电池包编码长度", minValue=0, maxValue=50)
	private int lengthOfPowerStorageBatteryPkgCode;
	
	/**
	 * With no length attribute, this field's size comes from the subsystem count and the code
	 * length named in dependsParamNames, so both must be set before this code is encoded or
	 * decoded.
	 */
	@FieldParameter(order = 5, realName="动力蓄电池包编码", dependsParamNames= {"numOfPowerStorageBatterySubSys", "lengthOfPowerStorageBatteryPkgCode"})
	private String powerStorageBatteryPkgCode;

	public int getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getIccid() {
		return iccid;
	}

	public void setIccid(String iccid) {
		this.iccid = iccid;
	}

	public int getNumOfPowerStorageBatterySubSys() {
		return numOfPowerStorageBatterySubSys;
	}

	public void setNumOfPowerStorageBatterySubSys(int numOfPowerStorageBatterySubSys) {
		this.numOfPowerStorageBatterySubSys = numOfPowerStorageBatterySubSys;
	}

	public int getLengthOfPowerStorageBatteryPkgCode() {
		return lengthOfPowerStorageBatteryPkgCode;
	}

	public void setLengthOfPowerStorageBatteryPkgCode(int lengthOfPowerStorageBatteryPkgCode) {
		this.lengthOfPowerStorageBatteryPkgCode = lengthOfPowerStorageBatteryPkgCode;
	}

	public String getPowerStorageBatteryPkgCode() {
		return powerStorageBatteryPkgCode;
	}

	public void setPowerStorageBatteryPkgCode(String powerStorageBatteryPkgCode) {
		this.powerStorageBatteryPkgCode = powerStorageBatteryPkgCode;
	}
}

/*
 * Describes the vehicle login data unit as five fields in FieldParameter order: a 2-byte login
 * serial limited to 1..65535, a 20-byte ICCID string, a 1-byte subsystem count limited to 0..250,
 * a 1-byte code length limited to 0..50, and a code string with no fixed length. The code string
 * names the count and code-length fields as its dependencies. The parser sets both of those fields
 * on the object before it rebuilds the code field's rule.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 车辆登入数据单元
 */
public class VehicleLoginData extends NewEnergyTimeBody {
    private static final long serialVersionUID = 6142906336451315463L;

    /**
     * 登入流水号
     */
    @FieldParameter(order = 1, length = 2, realName = "登入流水号", minValue = 1, maxValue = 65535)
    private int serialNumber;

    /**
     * ICCID
     */
    @FieldParameter(order = 2, length = 20, realName = "ICCID")
    private String iccid;

    /**
     * 可充电储能子系统数
     */
    @FieldParameter(order = 3, length = 1, realName = "动力蓄电池子系统数", minValue = 0, maxValue = 250)
    private int numOfPowerStorageBatterySubSys;

    /**
     * 可充电储能系统编码长度
     */
    @FieldParameter(order = 4, length = 1, realName = "动力蓄电池包编码长度", minValue = 0, maxValue = 50)
    private int lengthOfPowerStorageBatteryPkgCode;

    /**
     * 动力可充电储能子系统编码
     */
    @FieldParameter(order = 5, realName = "动力蓄电池包编码", dependsParamNames = {"numOfPowerStorageBatterySubSys", "lengthOfPowerStorageBatteryPkgCode"})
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

    /**
     * Set this and the code length yourself before encoding. The encoder back-fills a depended
     * value only when a field lists exactly one dependency, and the code field lists two.
     */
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

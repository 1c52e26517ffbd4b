/*
 * Body chosen for the REMOTE_CTRL_VEHICLE_LOGIN sub-command, holding a login serial number, the
 * SIM card ICCID and the user SIM number after the inherited collection time. Field order differs
 * from the binding body, where the SIM number comes before the ICCID.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.RemoteCtrlUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 远程控制登入值
 *
 */
public class RemoteCtrlVehicleLoginData extends RemoteCtrlUpstreamBody {

    private static final long serialVersionUID = -3099727090947467212L;

    /**
     * The annotation bounds the serial number to 1 through 65531, in a field of declared length 2.
     */
    @FieldParameter(order = 1, realName = "登入流水号", length = 2, minValue = 1, maxValue = 65531)
    private int serialNumber;

    @FieldParameter(order = 2, realName = "SIM卡ICCID号", length = 20)
    private String iccid;

    @FieldParameter(order = 3, realName = "用户SIM号码", length = 20, realDataLength = -1)
    private String simNum;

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

    public String getSimNum() {
        return simNum;
    }

    public void setSimNum(String simNum) {
        this.simNum = simNum;
    }
}

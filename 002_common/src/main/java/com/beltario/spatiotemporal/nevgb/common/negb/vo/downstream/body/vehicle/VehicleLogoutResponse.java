/*
 * Carries the vehicle logout response body: a single logout serial number that the FieldParameter
 * annotation lays out as two bytes.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.vehicle;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 车辆登出应答
 */
public class VehicleLogoutResponse extends NewEnergyDownstreamBody {
    private static final long serialVersionUID = 2264094381538018543L;

    /**
     * 登出流水号
     */
    @FieldParameter(order = 1, length = 2, realName = "登出流水号", minValue = 1, maxValue = 65535)
    private int serialNumber;

    public int getSerialNumber() {
        return serialNumber;
    }

    /**
     * Stores the value unchecked; the 1 to 65535 limits are only declared on the annotation.
     */
    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}

/*
 * Holds the body of a vehicle logout message: the record time inherited from NewEnergyTimeBody,
 * plus a two-byte serial number that the FieldParameter annotation marks as this class's field 1,
 * with a range of 1 to 65535.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.vehicle;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyTimeBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * 车辆登出数据单元
 */
public class VehicleLogoutData extends NewEnergyTimeBody {
    private static final long serialVersionUID = -4215633437781412370L;

    /**
     * 登出流水号，与登入流水号一致
     */
    @FieldParameter(order = 1, length = 2, realName = "登出流水号", minValue = 1, maxValue = 65535)
    private int serialNumber;

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}

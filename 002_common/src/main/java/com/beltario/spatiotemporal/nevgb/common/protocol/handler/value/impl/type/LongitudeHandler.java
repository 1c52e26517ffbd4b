/*
 * Decodes a longitude magnitude into a signed degree value using the GpsPosition stored on the
 * owning object, with west made negative, and encodes only the magnitude.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GpsPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleLocationData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleStatusUploadData;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.LongHandler;

public class LongitudeHandler extends LongHandler {

    @Override
    public Object getRealValue(Long data, FieldRuleVo fieldRuleVo) {

        Object parentObj = fieldRuleVo.getBelongedObj();
        // Stays null unless the owner is one of the two handled types, which leads to the 0 result
        // below.
        GpsPosition gpsPosition = null;
        if (parentObj instanceof VehicleLocationData) {
            VehicleLocationData vehicleLocationData = (VehicleLocationData) parentObj;
            gpsPosition = vehicleLocationData.getLocationStatus();
        } else if (parentObj instanceof RemoteCtrlVehicleStatusUploadData) {
            RemoteCtrlVehicleStatusUploadData remoteCtrlVehicleStatusUpdData = (RemoteCtrlVehicleStatusUploadData) parentObj;
            gpsPosition = remoteCtrlVehicleStatusUpdData.getNaviPositionType();
        }

        if (gpsPosition != null && !gpsPosition.isInvalid()) {
            double unsignedLongitude = ((Number) super.getRealValue(data, fieldRuleVo)).doubleValue();
            // With the west flag set, a magnitude of 73.9 becomes -73.9.
            return gpsPosition.isWestLon() ? -unsignedLongitude : unsignedLongitude;
        } else {
            // Returned for an invalid fix or a missing status, as an Integer 0 rather than a
            // Double.
            return 0;
        }
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object data, FieldRuleVo fieldRuleVo) {
        // data must be a Double, or the cast throws. The absolute value is sent because
        // GpsStatusHandler encodes the east or west sign.
        double d = (double) data;
        // 取绝对值
        d = Math.abs(d);
        return super.getByteArrayFromRealValue(d, fieldRuleVo);
    }
}

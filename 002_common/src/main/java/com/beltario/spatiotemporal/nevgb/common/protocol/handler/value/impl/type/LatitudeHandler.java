/*
 * Decodes a latitude magnitude into a signed degree value using the GpsPosition already stored on
 * the owning object, and encodes only the magnitude. The hemisphere travels separately in the
 * status byte.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GpsPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleLocationData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleStatusUploadData;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.LongHandler;

public class LatitudeHandler extends LongHandler {

    @Override
    public Object getRealValue(Long data, FieldRuleVo fieldRuleVo) {

        Object parentObj = fieldRuleVo.getBelongedObj();
        // The status field has to be decoded onto the owner before this field. When the status is
        // absent, the owner type is not handled, or the fix is invalid, the result is 0.
        GpsPosition gpsPosition = null;
        if (parentObj instanceof VehicleLocationData) {
            VehicleLocationData vehicleLocationData = (VehicleLocationData) parentObj;
            gpsPosition = vehicleLocationData.getLocationStatus();
        } else if (parentObj instanceof RemoteCtrlVehicleStatusUploadData) {
            RemoteCtrlVehicleStatusUploadData remoteCtrlVehicleStatusUpdData = (RemoteCtrlVehicleStatusUploadData) parentObj;
            gpsPosition = remoteCtrlVehicleStatusUpdData.getNaviPositionType();
        }

        if (gpsPosition != null && !gpsPosition.isInvalid()) {
            // The base LongHandler converts the raw value into the magnitude. With the south flag
            // set, a magnitude of 31.2 becomes -31.2.
            double unsignedLatitude = ((Number) super.getRealValue(data, fieldRuleVo)).doubleValue();
            return gpsPosition.isSouthLat() ? -unsignedLatitude : unsignedLatitude;
        } else {
            // 无效数据 不解析
            return 0;
        }
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object data, FieldRuleVo fieldRuleVo) {
        // data must be a Double. Other Number types fail the cast with a ClassCastException.
        double d = (double) data;
        // 取绝对值
        d = Math.abs(d);
        // The sign is dropped here because GpsStatusHandler encodes the hemisphere from the
        // owner's latitude.
        return super.getByteArrayFromRealValue(d, fieldRuleVo);
    }
}

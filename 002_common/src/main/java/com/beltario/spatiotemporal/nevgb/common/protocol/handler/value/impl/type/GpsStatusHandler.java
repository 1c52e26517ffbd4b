/*
 * Converts the positioning status byte to a GpsPosition built from Bit0 (invalid fix), Bit1 (south
 * latitude) and Bit2 (west longitude). Encoding ignores its data argument. It derives the byte
 * from the longitude and latitude on the object that owns the field, which comes from fieldRuleVo.
 * The latitude and longitude handlers later read this decoded status back from the same owner.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GpsPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.realtime.msgbody.impl.VehicleLocationData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.remotectrl.remotectrbody.impl.RemoteCtrlVehicleStatusUploadData;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.IntegerHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GpsStatusHandler extends IntegerHandler {


    private static final Logger logger = LoggerFactory.getLogger(GpsStatusHandler.class);

    @Override
    public String getValueRange(int minValue, int maxValue) {
        return "Bit0: 0:Effective positioning;1:invalid positioning\n（When the data communication is normal and\nthe positioning information cannot be obtained,\nthe last effective positioning information is sent\nand the positioning status is invalidated.）\nBit1: 0:North latitude;1: South latitude\nBit2: 0: East longitude;1: West longitude\nBit3~7:Reserve fixed 0";
    }

    @Override
    public boolean checkValue(Integer value, int minValue, int maxValue) {
        // Every value passes the check.
        return true;
    }

    @Override
    public Object getRealValue(Integer value, FieldRuleVo fieldRuleVo) {

        // For value 6 the string is "00000110": charAt(7) is '0', so the fix is valid; charAt(6)
        // is '1' for south and charAt(5) is '1' for west.
        String eightBitStr = ByteUtil.intToBitString(value, 8);
        // 0 定位状态, 1 南纬/北纬, 2 东经/西经
        char bit0 = eightBitStr.charAt(7);
        char bit1 = eightBitStr.charAt(6);
        char bit2 = eightBitStr.charAt(5);

        return GpsPosition.getGpsPosition(bit0 == '1', bit1 == '1', bit2 == '1');
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object data, FieldRuleVo fieldRuleVo) {
        try {
            double longitude, latitude;
            // The owner must be one of the two supported types with its coordinates already set.
            // Any other owner yields null.
            Object parentObj = fieldRuleVo.getBelongedObj();
            if (parentObj instanceof VehicleLocationData) {
                VehicleLocationData vehicleLocationData = (VehicleLocationData) parentObj;
                longitude = vehicleLocationData.getLongitude();
                latitude = vehicleLocationData.getLatitude();
            } else if (parentObj instanceof RemoteCtrlVehicleStatusUploadData) {
                RemoteCtrlVehicleStatusUploadData uploadData = (RemoteCtrlVehicleStatusUploadData) parentObj;
                longitude = uploadData.getNaviLongitude();
                latitude = uploadData.getNaviLatitude();
            } else {
                return null;
            }
            // A zero on either axis is treated as no fix. The bit string is read most significant
            // bit first, so its last character is the Bit0 invalid flag.
            if (latitude == 0 || longitude == 0) {
                return ByteUtil.bitStringToByte("00000001");
            }
            // Only a strictly positive coordinate counts as north or east. For longitude -73.9 and
            // latitude 40.7, lonStr is "1" and latStr is "0", which gives "00000100".
            String lonStr = longitude > 0 ? "0" : "1";
            String latStr = latitude > 0 ? "0" : "1";
            // The first character is Bit7, so lonStr lands in Bit2 and latStr in Bit1, where
            // getRealValue reads them.
            return ByteUtil.bitStringToByte("00000" + lonStr + latStr + "0");
        } catch (Exception e) {
            // Any exception thrown while encoding, such as one from a null fieldRuleVo, is logged
            // and the method falls through to return null.
            logger.error("解析失败" + e.getMessage(), e);
        }
        return null;
    }
}

/*
 * Converts one gear status byte to a GearPositionDto and back. The low four bits hold a gear code
 * that GearPosition resolves, Bit4 flags braking force and Bit5 flags driving force. Bit6 and Bit7
 * are ignored on decoding and written as zero on encoding.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GearPosition;
import com.beltario.spatiotemporal.nevgb.common.negb.dto.GearPositionDto;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.IntegerHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

public class GearPositionHandler extends IntegerHandler {

    @Override
    public String getValueRange(int minValue, int maxValue) {
        return "{'Bit0~Bit3': {'0000': 'N', '0001': '1', '0010': '2', '0011': '3', '0100': '4', '0101': '5', '0110': '6', '0111': '7', '1000': '8', '1001~1100': 'Abnormal', '1101': 'R', '1110': 'D', '1111': 'P'}, 'Bit4': {1: 'With braking force', 0: 'No braking force'}, 'Bit5': {1: 'Have a driving force', 0: 'No driving force'}, 'Bit6': 'Reserve 0', 'Bit7': 'Reserve 0'}";
    }

    @Override
    public boolean checkValue(Integer value, int minValue, int maxValue) {
        // Every value is accepted, so minValue and maxValue play no part in validation here.
        return true;
    }

    @Override
    public Object getRealValue(Integer value, FieldRuleVo fieldRuleVo) {

        // The bit string is most significant bit first, so string index 7 is Bit0. For value 0x1E
        // the string is "00011110": substring(4, 8) gives the gear code "1110", charAt(3) gives
        // '1' for braking force and charAt(2) gives '0' for driving force.
        String eightBitStr = ByteUtil.intToBitString(value, 8);
        // 0~3 档位, 4 是否有制动力, 5 是否有驱动力
        String zeroToThird = eightBitStr.substring(4, 8);
        GearPosition gearPosition = GearPosition.getGearPositionByCode(zeroToThird);
        char bit4 = eightBitStr.charAt(3);
        char bit5 = eightBitStr.charAt(2);

        GearPositionDto result = new GearPositionDto();
        result.setGearPosition(gearPosition);
        result.setBrakingForce(bit4 == '1');
        result.setDrivingForce(bit5 == '1');

        return result;
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object data, FieldRuleVo fieldRuleVo) {
        if (data instanceof GearPositionDto) {
            GearPositionDto gearPositionDto = (GearPositionDto) data;
            GearPosition gearPosition = gearPositionDto.getGearPosition();
            String bit4 = gearPositionDto.isBrakingForce() ? "1" : "0";
            String bit5 = gearPositionDto.isDrivingForce() ? "1" : "0";
            // Most significant bit first: the reserved "00", driving force (Bit5), braking force
            // (Bit4), then the gear code in Bit3 to Bit0, the order the decoder reads them in.
            String bitStr = "00" + bit5 + bit4 + gearPosition.getGearCode();

            return ByteUtil.bitStringToByte(bitStr);
        }
        // Any object that is not a GearPositionDto, null included, encodes to null rather than to
        // a byte.
        return null;
    }
}

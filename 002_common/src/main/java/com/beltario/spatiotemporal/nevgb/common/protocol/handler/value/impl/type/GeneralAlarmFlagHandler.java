/*
 * Converts a 32-bit alarm flag word to a list holding one GeneralAlarm for each set bit, and
 * converts such a list back to the word. On both paths Bit n of the word is paired with the alarm
 * whose index is n.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.negb.constant.GeneralAlarm;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.IntegerHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.util.ArrayList;
import java.util.List;

public class GeneralAlarmFlagHandler extends IntegerHandler {


    @Override
    public String getValueRange(int minValue, int maxValue) {
        // No value range text is given for this field, and checkValue accepts every value.
        return "";
    }

    @Override
    public boolean checkValue(Integer value, int minValue, int maxValue) {
        return true;
    }

    @Override
    public Object getRealValue(Integer value, FieldRuleVo fieldRuleVo) {

        // The string is most significant bit first, so string position p is Bit(31 - p).
        String bitStr = ByteUtil.intToBitString(value, 32);
        List<GeneralAlarm> result = new ArrayList<>();
        // index is where the next search for '1' starts. Moving it past each hit visits every set
        // bit once, and indexOf returning -1 ends the loop. For value 5 the string ends in "101",
        // so hits at positions 29 and 31 add the alarms for index 2 and then index 0, highest bit
        // first.
        int index = 0;

        while (true) {
            int oneIndex = bitStr.indexOf("1", index);
            if (oneIndex == -1) {
                break;
            }
            index = oneIndex + 1;
            GeneralAlarm generalAlarm = GeneralAlarm.getGeneralAlarmByIndex(31 - oneIndex);
            result.add(generalAlarm);
        }

        return result;
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object data, FieldRuleVo fieldRuleVo) {

        // Each slot holds one bit character in string order, most significant first, so Bit n
        // sits at slot 31 - n; getIndex must fall between 0 and 31.
        byte[] bytes = new byte[32];

        // Data that is not a List, and elements that are not GeneralAlarm, are skipped, which
        // leaves those bits at zero. A repeated alarm sets the same slot again.
        if (data instanceof List) {
            List<?> list = (List<?>) data;
            for (Object obj : list) {
                if (obj instanceof GeneralAlarm) {
                    GeneralAlarm generalAlarm = (GeneralAlarm) obj;
                    int key = generalAlarm.getIndex();
                    bytes[31 - key] = 1;
                }
            }
        }
        // Each slot holds 0 or 1, so appending the numbers yields a 32-character string of '0' and
        // '1'.
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(b);
        }
        return ByteUtil.bitStringToByte(sb.toString());
    }
}

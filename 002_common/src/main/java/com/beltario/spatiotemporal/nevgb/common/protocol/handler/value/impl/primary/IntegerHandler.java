/*
 * Handles integer fields scaled by an offset and a unit: decoding computes (raw - offset) * unit,
 * and encoding reverses that into a fixed number of bytes.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.math.BigDecimal;

/**
 * Integer类型字段处理策略
 */
public class IntegerHandler implements ValueHandler<Integer> {
    @Override
    public Integer getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        return ByteUtil.byteArrayToInt(data);
    }

    @Override
    public Object getRealValue(Integer data, FieldRuleVo fieldRuleVo) {
        // Exact decimal arithmetic: with offset 400 and unit 0.1, raw 1205 gives 80.5, returned as
        // a Double. Raw 1200 gives 80.0, which equals 80 and is returned as Integer 80.
        BigDecimal res = new BigDecimal(data).subtract(new BigDecimal(fieldRuleVo.getOffset())).multiply(BigDecimal.valueOf(fieldRuleVo.getUnit()));
        int intValue = res.intValue();
        if (new BigDecimal(intValue).compareTo(res) == 0) {
            return intValue;
        }
        return res.doubleValue();
    }

    @Override
    public String getValueRange(int minValue, int maxValue) {
        StringBuilder sb = new StringBuilder();
        return sb.append("[").append(minValue).append(",").append(maxValue).append("]").toString();
    }

    @Override
    public boolean checkValue(Integer original, int minValue, int maxValue) {
        // The bounds apply to the raw value, before offset and unit.
        return original >= minValue && original <= maxValue;
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object realVal, FieldRuleVo fieldRuleVo) {
        int length = fieldRuleVo.getLength();
        if (length == 0) {
            return null;
        }
        // A length of -1 is encoded with four bytes.
        if (length == -1) {
            length = 4;
        }

        BigDecimal real;
        if (int.class == realVal.getClass() || Integer.class == realVal.getClass()) {
            real = new BigDecimal((int)realVal);
        } else {
            real = BigDecimal.valueOf((Double) realVal);
        }
        BigDecimal unit = BigDecimal.valueOf(fieldRuleVo.getUnit());
        // Division truncates to a whole number before the offset is added, e.g. 80.55 / 0.1 gives
        // 805, plus 400 is 1205.
        BigDecimal originalVal = real.divideToIntegralValue(unit);
        int val = originalVal.intValue() + fieldRuleVo.getOffset();
        return ByteUtil.intToByteArray(val, length);
    }
}

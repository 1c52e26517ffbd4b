/*
 * Same offset-and-unit scaling as the integer handler, but the raw value is read as a long and
 * encoded through longToByteArray.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Long类型字段处理策略
 */
public class LongHandler implements ValueHandler<Long> {
    @Override
    public Long getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        return ByteUtil.byteArrayToLong(data);
    }

    @Override
    public Object getRealValue(Long data, FieldRuleVo fieldRuleVo) {
        // Computes (raw - offset) * unit. The result comes back as an Integer only when it is
        // whole and fits in an int, since intValue of a larger value differs from it; large or
        // fractional results are Doubles.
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
    public boolean checkValue(Long original, int minValue, int maxValue) {
        // The bounds are ints, compared inclusively with the long raw value.
        return original >= minValue && original <= maxValue;
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object realVal, FieldRuleVo fieldRuleVo) {
        int length = fieldRuleVo.getLength();
        if (length == 0) {
            return null;
        }
        if (length == -1) {
            length = 4;
        }

        BigDecimal real;
        // Integer and Long real values are taken exactly; any other type is cast to Double.
        if (int.class == realVal.getClass() || Integer.class == realVal.getClass()) {
            real = new BigDecimal((int)realVal);
        } else if (long.class == realVal.getClass() || Long.class == realVal.getClass()) {
            real = new BigDecimal((long)realVal);
        } else {
            real = BigDecimal.valueOf((Double) realVal);
        }
        BigDecimal unit = BigDecimal.valueOf(fieldRuleVo.getUnit());
        // RoundingMode.DOWN keeps the scale of the real value, so 80.55 / 0.1 is 805.50, and
        // longValue drops the fraction to give 805 before the offset.
        BigDecimal originalVal = real.divide(unit, RoundingMode.DOWN);
        long val = originalVal.longValue() + fieldRuleVo.getOffset();
        return ByteUtil.longToByteArray(val, length);
    }
}

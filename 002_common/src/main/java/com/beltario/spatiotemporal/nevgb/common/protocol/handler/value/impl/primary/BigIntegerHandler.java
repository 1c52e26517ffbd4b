package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;

import java.math.BigInteger;

/**
 * BigInteger类型字段处理策略
 */
public class BigIntegerHandler implements ValueHandler<BigInteger> {
    @Override
    public BigInteger getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        // The bytes are read as a big-endian two's-complement value, so a leading byte of 0x80 or
        // higher gives a negative number. An empty array throws NumberFormatException.
        return new BigInteger(data);
    }

    @Override
    public Object getRealValue(BigInteger data, FieldRuleVo fieldRuleVo) {
        return data;
    }

    @Override
    public String getValueRange(int minValue, int maxValue) {
        return "[-无穷，无穷]";
    }

    /**
     * The range is unbounded, so minValue and maxValue are ignored.
     */
    @Override
    public boolean checkValue(BigInteger original, int minValue, int maxValue) {
        return true;
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object realVal, FieldRuleVo fieldRuleVo) {
        // toByteArray uses the minimal two's-complement length, not the field length. For example,
        // 255 encodes as 00 FF, which is two bytes.
        BigInteger bigInteger = (BigInteger)realVal;
        return bigInteger.toByteArray();
    }
}

package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;

import java.math.BigInteger;
import java.util.Arrays;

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
        // toByteArray uses the minimal two's-complement length; a field with a fixed length gets
        // exactly that many bytes, sign-extended or cut from the front. For example, 1 in a
        // two-byte field encodes as 00 01, and 255 in a one-byte field as FF.
        BigInteger bigInteger = (BigInteger)realVal;
        byte[] bytes = bigInteger.toByteArray();
        int length = fieldRuleVo.getLength();
        if (length <= 0 || bytes.length == length) {
            return bytes;
        }
        byte[] result = new byte[length];
        Arrays.fill(result, bigInteger.signum() < 0 ? (byte) 0xFF : 0);
        int copied = Math.min(length, bytes.length);
        System.arraycopy(bytes, bytes.length - copied, result, length - copied, copied);
        return result;
    }
}

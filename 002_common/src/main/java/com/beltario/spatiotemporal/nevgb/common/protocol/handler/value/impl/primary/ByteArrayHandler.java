/*
 * Passes a field's bytes through untouched in both directions: decoding returns the same array it
 * receives, no range text is offered, and every value passes the check.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;

/**
 * byte[]类型字段处理策略
 */
public class ByteArrayHandler implements ValueHandler<byte[]>{
    @Override
    public byte[] getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        return data;
    }

    @Override
    public Object getRealValue(byte[] data, FieldRuleVo fieldRuleVo) {
        return data;
    }

    @Override
    public String getValueRange(int minValue, int maxValue) {
        return "";
    }

    @Override
    public boolean checkValue(byte[] data, int minValue, int maxValue) {
        return true;
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object realVal, FieldRuleVo fieldRuleVo) {
        // A real value that is not a byte array fails this cast with a ClassCastException.
        return (byte[])realVal;
    }
}

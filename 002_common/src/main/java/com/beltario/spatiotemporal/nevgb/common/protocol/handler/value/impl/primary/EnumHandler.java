/*
 * Mixin for enum types whose constants each carry an integer key and a text value, so the enum
 * itself acts as the field's value handler. Bytes become an integer key, a key is valid when some
 * constant has it, and the real value is that constant. Encoding goes back from a constant or an
 * integer to key bytes. The default methods read the constants from this.getClass(), so they rely
 * on the implementing type being an enum.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

/**
 * Enum类型字段处理策略
 */
public interface EnumHandler extends ValueHandler<Integer>{
    /**
     * Linear search returning the first constant of tClass whose key equals key, or null when
     * tClass is not an enum or no key matches.
     */
    static <T extends EnumHandler> T getEnumByKey(int key, Class<T> tClass) {
        if (tClass.isEnum()) {
            T[] constants = tClass.getEnumConstants();
            for (T one : constants) {
                if (one.getKey() == key) {
                    return one;
                }
            }
        }
        return null;
    }

    int getKey();

    String getValue();

    @Override
    default String getValueRange(int minValue, int maxValue) {
        // Lists every constant regardless of the bounds, e.g. keys 1 and 2 with values A and B
        // give [(1:A);(2:B)].
        EnumHandler[] values = (EnumHandler[])this.getClass().getEnumConstants();

        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < values.length; i++) {
            EnumHandler one = values[i];
            sb.append("(").append(one.getKey())
                    .append(":").append(one.getValue())
                    .append(")");
            if (i != values.length - 1) {
                sb.append(";");
            }
        }
        sb.append("]");

        return sb.toString();
    }

    @Override
    default boolean checkValue(Integer data, int minValue, int maxValue) {
        // The bounds are ignored; only key membership matters.
        EnumHandler[] values = (EnumHandler[])this.getClass().getEnumConstants();

        for (EnumHandler one : values) {
            if (one.getKey() == data) { //找的到的话说明是可枚举的，校验通过
                return true;
            }
        }
        return false;
    }

    @Override
    default Object getRealValue(Integer data, FieldRuleVo fieldRuleVo) {
        EnumHandler[] values = (EnumHandler[])this.getClass().getEnumConstants();

        for (EnumHandler one : values) {
            if (one.getKey() == data) {
                return one;
            }
        }

        return null;
    }

    @Override
    default Integer getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        return ByteUtil.byteArrayToInt(data);
    }

    @Override
    default byte[] getByteArrayFromRealValue(Object realVal, FieldRuleVo fieldRuleVo) {
        int length = fieldRuleVo.getLength();
        int val;
        if (realVal instanceof EnumHandler) {
            val = ((EnumHandler) realVal).getKey();
        } else if (int.class == realVal.getClass() || Integer.class == realVal.getClass()) {
            val = (int)realVal;
        } else {
            // Anything other than a constant or an Integer produces null rather than bytes.
            return null;
        }
        return ByteUtil.intToByteArray(val, length);
    }
}

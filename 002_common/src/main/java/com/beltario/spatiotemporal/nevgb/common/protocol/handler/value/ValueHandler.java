/*
 * Strategy contract for turning one protocol field's bytes into a checked value and back. The
 * default handler method drives decoding: it pulls the field's bytes off a CursorByteList and asks
 * the implementation for the raw value via getOriginalValue. It then validates that value with
 * checkValue against the rule's min and max, and converts it with getRealValue only when the check
 * passes. getByteArrayFromRealValue is the encoding direction. Results are wrapped in a
 * ParsedFieldData carried by BinaryArrayParser.ParsedData.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value;

import com.beltario.spatiotemporal.nevgb.common.protocol.codec.BinaryArrayParser;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.CursorByteList;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedFieldData;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

/**
 * @ClassName ValueHandler
 * @Description 获取字段的原始数据和真实数据策略
 */
public interface ValueHandler<T> {
    /**
     * @Description 从读取到的消息字节数组中获取到原始值
     *
     * @param data
     * @param fieldRuleVo
     */
    T getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo);

    /**
     * @Description 根据原始值获取真实值
     *
     * @param data
     * @param fieldRuleVo
     */
    Object getRealValue(T data, FieldRuleVo fieldRuleVo);

    /**
     * @Description 从读取到的消息字节数组中获取到真实值
     *
     * @param bytes
     * @param fieldRuleVo
     */
    default Object getRealValue(byte[] bytes, FieldRuleVo fieldRuleVo) {
        // Convenience path with no validation: the raw value is read first, then the real value is
        // derived from it.
        T t = getOriginalValue(bytes, fieldRuleVo);
        return getRealValue(t, fieldRuleVo);
    }

    /**
     * Text describing the accepted range, stored on the parse result for reporting;
     * implementations may ignore the bounds.
     */
    String getValueRange(int minValue, int maxValue);

    /**
     * @Description 校验数据值是否合法
     *
     * @param original
     * @param minValue
     * @param maxValue
     */
    boolean checkValue(T original, int minValue, int maxValue);

    /**
     * 通过真实值提供者提供的原始值转化为字节数组
     * @param realVal
     * @param fieldRuleVo
     */
    byte[] getByteArrayFromRealValue(Object realVal, FieldRuleVo fieldRuleVo);

    /**
     * @Description 设置解析方法
     */
    default BinaryArrayParser.ParsedData handler(CursorByteList cursorByteList, FieldRuleVo fieldRuleVo) {
        int length = fieldRuleVo.getLength();

        ParsedFieldData result = new ParsedFieldData();
        result.setRealName(fieldRuleVo.getRealName());
        if (fieldRuleVo.getField() != null) {
            result.setFieldName(fieldRuleVo.getField().getName());
        }
        // A zero-length field consumes no bytes; the result carries only the names, with no data
        // and no validation.
        if (length == 0) {
            return new BinaryArrayParser.ParsedData(result);
        }

        boolean readFromHead = fieldRuleVo.isReadFromHead();
        // readFromHead chooses which end of the cursor the length bytes are taken from.
        ParsedFieldData polledData = cursorByteList.pollArray(length, readFromHead);
        result.setByteArrayAndIndex(polledData);

        String hexString = polledData.getHexByteStr();
        // The polled bytes are rebuilt from their hex form before decoding.
        byte[] byteData = ByteUtil.hexStringToBytes(hexString);
        if (result.isSuccess()) {
            T originalData = getOriginalValue(byteData, fieldRuleVo);
            int minVal = fieldRuleVo.getMinVal();
            int maxVal = fieldRuleVo.getMaxVal();
            boolean check = checkValue(originalData, minVal, maxVal);
            String valueRange = getValueRange(minVal, maxVal);
            result.setOriginalData(originalData);
            result.setValueRange(valueRange);

            // Success now reflects the range check; a failing value keeps its raw data and range
            // text but never gets a real value.
            result.setSuccess(check);
            if (!check) {
                ErrorCode errorCode = ByteUtil.getErrorCodeData(byteData);
                result.setErrorCode(errorCode);
                // Only an out-of-bounds code keeps the field marked as failed; any other code
                // derived from the bytes restores success, so the field still counts as parsed
                // without a real value.
                if (errorCode != ErrorCode.OUT_OF_BOUNDS) {
                    result.setSuccess(true);
                }
            } else {
                //检验成功后再进行进一步处理为真实值
                Object realData = getRealValue(originalData, fieldRuleVo);
                result.setRealData(realData);
            }
        }

        return new BinaryArrayParser.ParsedData(result);
    }

    class AutoValueHandler implements ValueHandler<Integer> {
        @Override
        public Integer getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
            return null;
        }

        @Override
        public Object getRealValue(Integer data, FieldRuleVo fieldRuleVo) {
            return null;
        }

        @Override
        public String getValueRange(int minValue, int maxValue) {
            return null;
        }

        @Override
        public boolean checkValue(Integer original, int minValue, int maxValue) {
            return false;
        }

        @Override
        public byte[] getByteArrayFromRealValue(Object realVal, FieldRuleVo fieldRuleVo) {
            return new byte[0];
        }
    }
}

/*
 * Converts version fields between raw bytes and text of the form V1.1, with one byte per dotted
 * part.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.type;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;

public class VersionHandler implements ValueHandler<String> {

    @Override
    public String getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        StringBuilder sb = new StringBuilder("V");
        for (byte b : data) {
            sb.append(b).append(".");
        }
        // Drops the trailing dot, so bytes {1, 1} give V1.1. Empty data leaves only V, which this
        // call removes, giving an empty string.
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    @Override
    public Object getRealValue(String data, FieldRuleVo fieldRuleVo) {
        return data;
    }

    /**
     * @param minValue 最小值
     * @param maxValue 最大值
     * @return 取值范围的描述
     */
    @Override
    public String getValueRange(int minValue, int maxValue) {
        return "0X0101: 版本V1.1";
    }

    /**
     * @param data     需要检查的值
     * @param minValue 最小值
     * @param maxValue 最大值
     * @return boolean true 合法 false 非法
     */
    @Override
    public boolean checkValue(String data, int minValue, int maxValue) {
        return true;
    }

    /**
     * @param data        版本字符串，如 V1.1
     * @param fieldRuleVo fieldRuleVo
     * @return byte[]
     */
    @Override
    public byte[] getByteArrayFromRealValue(Object data, FieldRuleVo fieldRuleVo) {
        String strData = (String) data;
        // Drops the first character, whatever it is, without checking it.
        String strWithOutV = strData.substring(1);
        String[] versionList = strWithOutV.split("[.]");
        int length = fieldRuleVo.getLength();
        byte[] result = new byte[length];
        // Output length comes from the rule: with length 3, V1.1 gives {1, 1, 0}. Parts beyond the
        // length are ignored, and a part outside -128 to 127 makes Byte.parseByte throw
        // NumberFormatException.
        for (int i = 0; i < length; i++) {
            if (i < versionList.length) {
                result[i] = Byte.parseByte(versionList[i]);
            } else {
                result[i] = 0;
            }
        }
        return result;
    }
}

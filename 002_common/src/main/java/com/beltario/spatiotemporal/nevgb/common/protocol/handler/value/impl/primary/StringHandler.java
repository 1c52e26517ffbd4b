/*
 * Decodes text fields with the rule's charset and encodes them to a fixed character width, padded
 * at the front with the rule's placeholder.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;


/**
 * String类型字段处理策略
 */
public class StringHandler implements ValueHandler<String> {
    @Override
    public String getOriginalValue(byte[] data, FieldRuleVo fieldRuleVo) {
        return new String(data, fieldRuleVo.getCharset());
    }

    @Override
    public Object getRealValue(String data, FieldRuleVo fieldRuleVo) {
        int realDataLength = fieldRuleVo.getRealDataLength();
        // -1 strips leading placeholders only, e.g. "000A0B" with placeholder '0' gives "A0B". A
        // positive realDataLength shorter than the text keeps its last that many characters.
        if (realDataLength == -1) {
            char[] chars = data.toCharArray();
            // If every character is a placeholder, the value was empty and "" is returned.
            for (int i = 0; i < chars.length; i++) {
                char one = chars[i];
                if (one != fieldRuleVo.getPlaceholder()) { // 从前往后，找到第一个不是占位符的字符串的位置
                    return data.substring(i);
                }
            }
            return "";
        } else if (realDataLength > 0 && realDataLength < data.length()) {
            return data.substring(data.length() - realDataLength);
        }

        return data;
    }

    @Override
    public String getValueRange(int minValue, int maxValue) {
        // No range text is given, and every string passes the check.
        return null;
    }

    @Override
    public boolean checkValue(String original, int minValue, int maxValue) {
        return true;
    }

    @Override
    public byte[] getByteArrayFromRealValue(Object realVal, FieldRuleVo fieldRuleVo) {
        int length = fieldRuleVo.getLength();
        if (length == 0) {
            return null;
        }
        String val;
        // A null value encodes like an empty string, so a fixed-width field becomes all
        // placeholders.
        if (realVal == null) {
            val = "";
        } else {
            val = (String)realVal;
        }

        // Width is counted in characters before charset encoding. Overlong text keeps its first
        // length characters, unlike decoding, which keeps the last ones. A negative length leaves
        // the text as is.
        if (length > 0) {
            char placeholder = fieldRuleVo.getPlaceholder();
            if (val.length() > length) { // 位数超出，截取
                val = val.substring(0, length);
            } else if (val.length() < length) { // 位数不足，前面补占位符
                StringBuilder sb = new StringBuilder(val);
                for (int i = 0; i < length - val.length(); i++) {
                    sb.insert(0, placeholder);
                }
                val = sb.toString();
            }
        }

        return val.getBytes(fieldRuleVo.getCharset());

    }
}

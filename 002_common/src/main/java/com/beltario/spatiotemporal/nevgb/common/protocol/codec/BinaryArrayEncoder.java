/*
 * Turns an annotated object into bytes by reflection. encodeObject walks the object's field rules
 * from last to first and encodes each field through encode. For a field that names a single
 * dependency, it records the list size or byte length in a shared map, so the earlier length field
 * can be overwritten on the object before that field is itself encoded. encode picks a value
 * handler, recursion for nested objects, or encodeArray for lists, then encrypts when the rule has
 * a cipher handler. A check field, if present, is computed over the other bytes and appended last.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.codec;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.EncodedMap;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.FieldType;
import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.CheckBitHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.FieldParameterUtils;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.FieldRuleVoUtils;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 二进制编码器
 */
public class BinaryArrayEncoder {
    private static final Logger LOGGER = LoggerFactory.getLogger(BinaryArrayEncoder.class);

    /**
     * 解析对象生成byte[]，若对象不存在则返回null
     *
     * @param obj 对象
     * @return null 或 byte[]
     */
    public static byte[] encodeObject(Object obj) {
        if (obj == null) {
            return null;
        }
        Class<?> objClz = obj.getClass();
        // 获取该类所有字段的解析规则
        List<FieldRuleVo> ruleList = FieldParameterUtils.getRuleListFromClass(objClz);
        // 有生成集合指定长度的字段，该map用于存储其数据
        Map<String, Integer> dependedParamValMap = new HashMap<>();
        // Fields go into this map in reverse order. The map is constructed from the rule list, and
        // its toByteArray decides the final byte order.
        EncodedMap encodedMap = new EncodedMap(ruleList);
        CheckBitHandler checkBitHandler = null;
        String checkBitName = null;
        // Walking in reverse lets a field that depends on a length field be encoded first. For
        // example, a list of 3 items naming count as its dependency stores count=3, and when the
        // walk reaches count it writes 3 into the object and encodes that.
        for (int i = ruleList.size() - 1; i >= 0; i--) {
            FieldRuleVo fieldRuleVo = ruleList.get(i);
            Field field = fieldRuleVo.getField();
            String fieldName = field.getName();
            // Check fields are not encoded in this loop. Of several, the first met in the reverse
            // walk, i.e. the last in rule order, is the one applied at the end.
            if (fieldRuleVo.getCheckBitHandler() != null) {
                // 当其不为空时，说明是校验字段，标识下其校验字段，方便结尾校验
                if (checkBitHandler == null) {
                    checkBitHandler = fieldRuleVo.getCheckBitHandler();
                    checkBitName = fieldName;
                }
                continue;
            }
            FieldType fieldType = fieldRuleVo.getFieldType();
            try {
                field.setAccessible(true);
                Object fieldValue = field.get(obj);

                // 若标记该值为其他字段的长度的话，则获取map中该对象对应的value数，填充到当前对象
                if (fieldRuleVo.isLengthOfOther()) {
                    Integer dependedParamVal = dependedParamValMap.get(fieldName);
                    // With no recorded value, the field keeps whatever the caller set.
                    if (dependedParamVal != null) {
                        fieldValue = dependedParamVal;
                        field.set(obj, fieldValue);
                    }
                }
                // 重新规划该字段最终的规则
                fieldRuleVo = FieldRuleVoUtils.buildFromBelongedObj(fieldRuleVo, obj, false);
                // A null rebuilt rule skips the field: no bytes are written and no dependency
                // value is recorded.
                if (fieldRuleVo != null) {
                    byte[] byteData = encode(fieldValue, fieldRuleVo);

                    String[] dependsParamNames = fieldRuleVo.getDependsParamNames();
                    // 该字段依赖于其他字段，标记当前对象在字段解析之后生成的字段数，当前对象用于补全其他字段长度
                    if (dependsParamNames != null && dependsParamNames.length == 1) {
                        String dependsParamName = dependsParamNames[0];
                        int dependsParamVal;
                        // Worked values: a null value or null bytes gives 0, a list of 3 elements
                        // gives 3, and any other field gives its encoded byte count, e.g. 17 for
                        // 17 bytes.
                        if (fieldValue == null || byteData == null) {
                            dependsParamVal = 0;
                        } else {
                            if (FieldType.LIST == fieldType) {
                                dependsParamVal = ((List<?>) fieldValue).size();
                            } else {
                                dependsParamVal = byteData.length;
                            }
                        }
                        dependedParamValMap.put(dependsParamName, dependsParamVal);
                    }

                    if (byteData != null) {
                        encodedMap.put(fieldName, byteData);
                    }
                }
            } catch (Exception e) {
                // A failure on one field fails the whole encoding, so no frame goes out without
                // that field.
                LOGGER.error("字段{}编码失败!", fieldName, e);
                throw new IllegalStateException("字段" + fieldName + "编码失败", e);
            }
        }

        // 当需要校验时，将校验位填入，并返回
        if (checkBitHandler != null) {
            // The check bytes cover every encoded non-check field and are appended after them,
            // whatever position the check field has in the rule list. The put below only records
            // them in the map.
            byte[] byteArray = encodedMap.toByteArray();
            byte[] checkBit = checkBitHandler.createCheckBit(byteArray);
            encodedMap.put(checkBitName, checkBit);
            byte[] result = new byte[byteArray.length + checkBit.length];
            System.arraycopy(byteArray, 0, result, 0, byteArray.length);
            System.arraycopy(checkBit, 0, result, byteArray.length, checkBit.length);
            return result;
        }
        return encodedMap.toByteArray();
    }

    /**
     * 序列化集合字段
     *
     * @param data         数据
     * @param fieldRuleVo 字段规则
     * @return byte[]
     * @throws DataParseException 数据编码异常
     */
    public static byte[] encodeArray(List<?> data, FieldRuleVo fieldRuleVo) throws DataParseException {
        // Each element is encoded with the list's element rule, and elements that encode to null
        // are dropped. The rest are joined end to end, e.g. 4 and 6 bytes give 10 bytes with the
        // second at offset 4. An empty list gives a zero-length array, and data must not be null.
        List<byte[]> bytesArray = new ArrayList<>();
        int size = 0;
        for (Object obj : data) {
            byte[] objBytes = encode(obj, fieldRuleVo.getGenericFieldRuleVo());
            if (objBytes != null) {
                bytesArray.add(objBytes);
                size += objBytes.length;
            }
        }
        byte[] result = new byte[size];
        int index = 0;
        for (byte[] bytes : bytesArray) {
            System.arraycopy(bytes, 0, result, index, bytes.length);
            index += bytes.length;
        }
        return result;
    }

    /**
     * 按照字段解析方式解析
     * <p>
     * 数据不存在时，将返回null
     *
     * @param data         数据
     * @param fieldRuleVo 字段规则
     * @return byte[]
     * @throws DataParseException 数据编码异常
     */
    public static byte[] encode(Object data, FieldRuleVo fieldRuleVo) throws DataParseException {
        ValueHandler<?> valueHandler = fieldRuleVo.getValueHandler();

        byte[] byteData;
        // A value handler receives the value even when it is null. Only the path without a handler
        // turns null into a null result.
        if (valueHandler != null) {
            byteData = valueHandler.getByteArrayFromRealValue(data, fieldRuleVo);
        } else {
            if (data == null) {
                return null;
            }
            FieldType fieldType = fieldRuleVo.getFieldType();
            switch (fieldType) {
                case OBJ:
                    byteData = encodeObject(data);
                    break;
                case LIST:
                    byteData = encodeArray((List<?>) data, fieldRuleVo);
                    break;
                default:
                    // Fields of other types need a value handler, so reaching here without one
                    // fails with NONE_VALUE_HANDLER.
                    throw new DataParseException(ErrorCode.NONE_VALUE_HANDLER);
            }
        }

        CipherTextHandler cipherTextHandler = fieldRuleVo.getCipherTextHandler();
        // Encryption wraps the whole encoded field, including a nested object or list, and is
        // given the owning object held by the rule.
        if (cipherTextHandler != null) {
            byte[] cipherBytes = cipherTextHandler.encrypt(byteData, fieldRuleVo.getBelongedObj());
            LOGGER.debug("加密后密文：{}", ByteUtil.bytesToHexString(cipherBytes));
            return cipherBytes;
        }
        return byteData;
    }

}

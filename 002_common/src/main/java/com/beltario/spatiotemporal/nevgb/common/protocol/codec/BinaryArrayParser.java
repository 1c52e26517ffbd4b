/*
 * Rebuilds annotated objects from bytes by reflection, reading through one CursorByteList so
 * nested fields consume bytes in turn. The byte-array entry wraps the data and turns exceptions
 * into an error result. parseObject creates the instance and, for each rule, rebuilds the rule
 * against the partly filled object, parses the field through parse and sets it before moving on,
 * so later rules can use earlier values. parse decrypts when needed, then uses a value handler or
 * recurses into parseObject or parseArray. Parsed fields yield ParsedFieldData records, and a
 * check field is verified over the object's byte span after the loop.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.codec;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.CursorByteList;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedFieldData;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.ParsedObject;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.FieldType;
import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.CheckBitHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.FieldParameterUtils;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.FieldRuleVoUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 二进制解码器
 */
public class BinaryArrayParser {
    private static final Logger LOGGER = LoggerFactory.getLogger(BinaryArrayParser.class);

    /**
     * 将消息体数据转成其对象的数据
     * <p>
     * 将不会抛出异常，可以通过对返回类型{@link ParsedObject}的判断进行数据的使用，当{@link ParsedObject#success}为false时{@link ParsedObject#errorCode}
     * <p>
     * 解析出错时会记录出错的字段，能够快速知道错误的地方。
     *
     * @param data      消息体数组
     * @param destClass 解码对象
     * @return 结果
     */
    public static <T> ParsedObject<T> parseObject(byte[] data, Class<T> destClass) {
        // Null input gives null, not an error result.
        if (data == null || destClass == null) {
            return null;
        }
        CursorByteList list = new CursorByteList(data);
        ParsedData parsedData;
        // Field failures are caught inside parseObject and come back as records. These catches
        // mostly see failures outside the field loop, such as building the rule list or the
        // instance.
        try {
            parsedData = parseObject(list, new FieldRuleVo(destClass));
        } catch (DataParseException e) {
            return ParsedObject.error(e.getErrorCode());
        } catch (Exception e) {
            return ParsedObject.error(ErrorCode.UNKNOWN_ERROR);
        }
        // On success the result holds the object, all field records, the input, and the cursor
        // list's array after parsing. Records may still mark failed fields.
        return ParsedObject.newInstance((T) parsedData.parsedObj, parsedData.parsedFieldDataList, data, list.toArray());
    }


    /**
     * 将部分数据生成指定对象，字段解析出错时记录错误并返回已解析的部分
     *
     * @param list         数据
     * @param fieldRuleVo 字段规则
     * @return 对象数据
     * @throws DataParseException 数据解析异常
     */
    public static ParsedData parseObject(CursorByteList list, FieldRuleVo fieldRuleVo) throws DataParseException {
        Class<?> destClass = fieldRuleVo.getFieldClass();
        // 获取所有字段解析规则
        List<FieldRuleVo> ruleList = FieldParameterUtils.getRuleListFromClass(destClass);
        // 创建该实体类的实例
        Object obj = FieldRuleVoUtils.newInstance(destClass);
        List<ParsedFieldData> parsedFieldDataList = new ArrayList<>();
        // The span is copied before any field is read, so the later check covers this object's
        // bytes from the head to the end cursor as they stood on entry, including any check bytes.
        byte[] originalByteArray = list.toArray(list.getHeadCursor(), list.getEndCursor());
        CheckBitHandler checkBitHandler = null;
        ParsedFieldData checkBit = null;
        for (FieldRuleVo rule : ruleList) {
            Field field = rule.getField();
            field.setAccessible(true);
            try {
                // 重新规划该字段的规则
                rule = FieldRuleVoUtils.buildFromBelongedObj(rule, obj, true);
                // A null rule, or a rule with no field class, skips the field and leaves its
                // default value.
                if (rule == null || rule.getFieldClass() == null) {
                    continue;
                }
                ParsedData parsedVal = parse(list, rule);
                // A null result, such as from a field of another type with no handler, leaves the
                // field unset while the loop goes on.
                if (parsedVal.parsedObj != null) {
                    field.set(obj, parsedVal.parsedObj);
                }
                if (rule.getCheckBitHandler() != null) {
                    // Assumes the check field produced at least one record. The first check
                    // field's record is the one later updated, and each further check field is
                    // marked CHECK_BIT_REPEAT.
                    ParsedFieldData parsedFieldData = parsedVal.parsedFieldDataList.get(0);
                    if (checkBitHandler == null) {
                        checkBitHandler = rule.getCheckBitHandler();
                        checkBit = parsedFieldData;
                    } else {
                        parsedFieldData.setSuccess(false);
                        parsedFieldData.setErrorCode(ErrorCode.CHECK_BIT_REPEAT);
                    }
                }
                parsedFieldDataList.addAll(parsedVal.parsedFieldDataList);
            } catch (DataParseException e) {
                LOGGER.error("字段{}设置失败！", field.getName(), e);
                ParsedFieldData errorData = new ParsedFieldData();
                errorData.setRealName(rule.getRealName());
                errorData.setFieldName(field.getName());
                errorData.setSuccess(false);
                errorData.setErrorCode(e.getErrorCode());
                parsedFieldDataList.add(errorData);
                // The first failing field stops parsing of this object. The partial object and the
                // records so far are returned, and the check bit is not verified.
                return new ParsedData(parsedFieldDataList, obj);
            } catch (Exception e) {
                LOGGER.error("字段{}设置失败！", field.getName(), e);
                ParsedFieldData errorData = new ParsedFieldData();
                errorData.setRealName(rule.getRealName());
                errorData.setFieldName(field.getName());
                errorData.setSuccess(false);
                errorData.setErrorCode(ErrorCode.UNKNOWN_ERROR);
                parsedFieldDataList.add(errorData);
                return new ParsedData(parsedFieldDataList, obj);
            }
        }

        if (checkBitHandler != null) {
            try {
                // The record kept from the loop is the same object already in parsedFieldDataList,
                // so setting its outcome here updates the returned list.
                checkBitHandler.check(originalByteArray);
                checkBit.setSuccess(true);
            } catch (DataParseException e) {
                checkBit.setSuccess(false);
                checkBit.setErrorCode(e.getErrorCode());
            }
        }
        return new ParsedData(parsedFieldDataList, obj);
    }

    /**
     * 解析单个字段，根据字段规则，进行解析字节流参数
     *
     * @param list         数据
     * @param fieldRuleVo 字段规则
     * @return ParsedFieldData，该对象记录字段解析生成的结果，基本类型参照{@link ParsedData#parsedObj}，集合将是{@link List}，
     * 对象将是对象，返回类型参数{@link ParsedData#parsedFieldDataList}则是单个字段实体类对象记录
     * @throws DataParseException 解析异常
     */
    public static ParsedData parse(CursorByteList list, FieldRuleVo fieldRuleVo) throws DataParseException {
        // 加密数据先行，这样才能与其他的处理器兼容
        if (fieldRuleVo.getCipherTextHandler() != null) {
            list.decryptArray(fieldRuleVo);
        }
        FieldType fieldType = fieldRuleVo.getFieldType();
        ValueHandler<?> valueHandler = fieldRuleVo.getValueHandler();
        // A value handler takes precedence over the field type and is handed the cursor directly.
        if (valueHandler != null) {
            return valueHandler.handler(list, fieldRuleVo);
        }
        switch (fieldType) {
            case OBJ:
                return parseObject(list, fieldRuleVo);
            case LIST:
                return parseArray(list, fieldRuleVo);
            default:
                // With no handler and neither OBJ nor LIST type, this gives an error record with a
                // null object instead of throwing, so the owning parseObject keeps going.
                return new ParsedData(fieldRuleVo.getRealName(), ErrorCode.NONE_VALUE_HANDLER);
        }
    }

    /**
     * 解析集合
     *
     * @param list         数据
     * @param fieldRuleVo 字段规则信息
     * @return 集合list
     */
    private static ParsedData parseArray(CursorByteList list, FieldRuleVo fieldRuleVo) {
        List<?> dataList = new ArrayList<>();
        List<ParsedFieldData> parsedList = new ArrayList<>();
        int index = 0;
        // A negative rule length means no count limit. For example, length 3 reads at most 3
        // elements, and -1 reads until the cursor is used up.
        try {
            // 当其长度没有限制时，根据list.hasNext()判断是否已经将解析完该数据体中的字段
            int maxSize = fieldRuleVo.getLength() < 0 ? Integer.MAX_VALUE : fieldRuleVo.getLength();
            // List<?> takes no Object in add at compile time, so add is called by reflection.
            Method addMethod = List.class.getMethod("add", Object.class);
            while (list.hasNext() && index < maxSize) {
                // index is raised before parsing, so an error record names the 1-based position of
                // the element that failed.
                index++;
                ParsedData one = parse(list, fieldRuleVo.getGenericFieldRuleVo());
                if (one != null) {
                    // 对于集合的添加，采用反射调用add方法进行实现
                    addMethod.invoke(dataList, one.parsedObj);
                    parsedList.addAll(one.parsedFieldDataList);
                }
            }
        } catch (DataParseException e) {
            LOGGER.error("集合{}的第{}个数据解码失败！", fieldRuleVo.getRealName(), index, e);
            ParsedFieldData errorData = new ParsedFieldData();
            errorData.setRealName(fieldRuleVo.getRealName());
            errorData.setFieldName(String.valueOf(index));
            errorData.setSuccess(false);
            errorData.setErrorCode(e.getErrorCode());
            parsedList.add(errorData);
        } catch (Exception e) {
            LOGGER.error("集合{}解码失败!", fieldRuleVo.getRealName(), e);
            ParsedFieldData errorData = new ParsedFieldData();
            errorData.setRealName(fieldRuleVo.getRealName());
            errorData.setFieldName(String.valueOf(index));
            errorData.setSuccess(false);
            errorData.setErrorCode(ErrorCode.UNKNOWN_ERROR);
            parsedList.add(errorData);
        }
        // Errors are recorded rather than thrown, so the elements read before a failure are still
        // returned and set on the owning field.
        return new ParsedData(parsedList, dataList);
    }

    /**
     * 解析数据对象，记录解析结果
     */
    public static class ParsedData {
        /**
         * Pairs the per-field records with the built value. Both fields have package access and
         * are read directly by this class.
         */
        List<ParsedFieldData> parsedFieldDataList;
        Object parsedObj;

        public ParsedData(List<ParsedFieldData> parsedFieldDataList, Object parsedObj) {
            this.parsedFieldDataList = parsedFieldDataList;
            this.parsedObj = parsedObj;
        }

        /**
         * Wraps one record and takes the value from its real data.
         */
        public ParsedData(ParsedFieldData singleOne) {
            this.parsedFieldDataList = Collections.singletonList(singleOne);
            this.parsedObj = singleOne.getRealData();
        }

        /**
         * Builds a failed record carrying the error, and parsedObj stays null.
         */
        public ParsedData(String realName, ErrorCode error) {
            ParsedFieldData parsedFieldData = new ParsedFieldData();
            parsedFieldData.setRealName(realName);
            parsedFieldData.setSuccess(false);
            parsedFieldData.setErrorCode(error);
            this.parsedFieldDataList = Collections.singletonList(parsedFieldData);
        }

        public List<ParsedFieldData> getParsedFieldDataList() {
            return parsedFieldDataList;
        }

        public Object getParsedObj() {
            return parsedObj;
        }
    }
}

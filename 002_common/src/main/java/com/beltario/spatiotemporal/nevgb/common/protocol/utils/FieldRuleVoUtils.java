/*
 * Reflection helpers behind the field rules: they collect fields, classify their types, create
 * instances, choose value handlers and turn a cached rule template into a rule for one object.
 * During encoding or decoding a caller takes a template from the cached list and passes it to
 * buildFromBelongedObj. That method copies the template, binds the owning object and lets the
 * object rewrite the rule through a named method. It then resolves the real class or element rule,
 * scales the length by dependency fields when decoding, and picks a cipher handler.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.utils;

import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.CipherTextHandlerDispatcher;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.FieldType;
import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.factory.impl.ValueHandlerFactory;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.ByteArrayHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.EnumHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.IntegerHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.LongHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.StringHandler;
import com.beltario.spatiotemporal.nevgb.common.utils.DecodeUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldRuleVoUtils {
    private static final Logger LOGGER = LoggerFactory.getLogger(FieldRuleVoUtils.class);

    /**
     * Recurses to the superclass first, so inherited fields come before the class's own, each
     * group in the order getDeclaredFields returns. All fields are made accessible so private ones
     * can be read and written later.
     */
    public static List<Field> getFieldList(Class<?> clz) {
        Class<?> parentClz = clz.getSuperclass();
        List<Field> fieldList;
        if (parentClz == Object.class) {
            fieldList = new ArrayList<>();
        } else {
            fieldList = getFieldList(parentClz);
        }
        Field[] fields = clz.getDeclaredFields();
        Field.setAccessible(fields, true);
        fieldList.addAll(Arrays.asList(fields));
        return fieldList;
    }

    /**
     * byte[] is tested first because arrays match none of the later checks. Every primitive,
     * boolean and char included, and every Number subclass is classed as INT.
     */
    public static FieldType getFieldTypeFromClass(Class<?> fieldClass) {
        if (fieldClass == null) return null;
        if (byte[].class == fieldClass) return FieldType.BYTE_ARRAY;
        if (fieldClass.isPrimitive() || Number.class.isAssignableFrom(fieldClass)) {
            return FieldType.INT;
        } else if (String.class.isAssignableFrom(fieldClass)) {
            return FieldType.STRING;
        } else if (fieldClass.isEnum()) {
            return FieldType.ENUM;
        } else if (List.class.isAssignableFrom(fieldClass)) {
            return FieldType.LIST;
        } else {
            return FieldType.OBJ;
        }
    }

    /**
     * Needs a concrete class with a no-argument constructor, which may be private. A missing
     * constructor, any other failure, and an interface or abstract class each become a
     * DataParseException with its own error code.
     */
    public static <T> T newInstance(Class<T> clz) throws DataParseException {
        if (clz == null) return null;
        if (!clz.isInterface() && !Modifier.isAbstract(clz.getModifiers())) {
            try {
                Constructor<T> constructor = clz.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (NoSuchMethodException e) {
                LOGGER.error("class {} 没有空参的构造器！", clz.getName(), e);
                throw new DataParseException(ErrorCode.NONE_EMPTY_CONSTRUCTOR);
            } catch (Exception e) {
                LOGGER.error("class {} 创建实例异常！", clz.getName(), e);
                throw new DataParseException(ErrorCode.UNKNOWN_ERROR);
            }
        } else {
            LOGGER.error("class {} 是抽象类/接口，无法创建实例", clz.getName());
            throw new DataParseException(ErrorCode.ABSTRACT_CLASS);
        }
    }

    /**
     * Returns the first type argument, so a field declared List<Foo> gives Foo; a raw List gives
     * null.
     */
    public static Class<?> getListGenericClass(Field field) {
        Type genericType = field.getGenericType();
        if (genericType instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) genericType;
            Type[] types = pt.getActualTypeArguments();
            return (Class<?>) types[0];
        }
        return null;
    }

    /**
     * AutoValueHandler asks for a handler picked from the field class: int or Integer gets
     * IntegerHandler, other primitives and numbers get LongHandler, String gets StringHandler and
     * byte[] gets ByteArrayHandler. An enum field class that implements EnumHandler gets its own
     * first constant, and any other class gets null. A handler class that is itself an enum is
     * used through its first constant; all other handlers come from ValueHandlerFactory.
     */
    public static ValueHandler<?> getValueHandler(Class<?> fieldClass, Class<? extends ValueHandler<?>> valueHandlerClass) {
        // 如果需要自动适配
        if (ValueHandler.AutoValueHandler.class.isAssignableFrom(valueHandlerClass)) {
            if (int.class == fieldClass || Integer.class == fieldClass) {
                valueHandlerClass = IntegerHandler.class;
            } else if (fieldClass.isPrimitive() || Number.class.isAssignableFrom(fieldClass)) {
                valueHandlerClass = LongHandler.class;
            } else if (String.class == fieldClass) {
                valueHandlerClass = StringHandler.class;
            } else if (byte[].class == fieldClass) {
                valueHandlerClass = ByteArrayHandler.class;
            } else return (fieldClass.isEnum() && EnumHandler.class.isAssignableFrom(fieldClass)) ? (EnumHandler) fieldClass.getEnumConstants()[0] : null;
        } else if (valueHandlerClass.isEnum()) {
            return valueHandlerClass.getEnumConstants()[0];
        }
        return ValueHandlerFactory.getInstance().getHandler(valueHandlerClass);
    }

    /**
     * 此函数 RuleVo从父 RuleVo 中生成
     *
     * @param ruleTemplate 父RuleVo
     * @param belongedObj  父对象
     * @param decode       是截取数据（true）还是数据封装（false）
     * @return FieldRuleVo 当前字段的规则
     */
    public static FieldRuleVo buildFromBelongedObj(FieldRuleVo ruleTemplate, Object belongedObj, boolean decode) {
        // The template is copied so that settings tied to this object do not change the cached
        // rule.
        FieldRuleVo fieldRuleVo = copyRuleVo(ruleTemplate);
        fieldRuleVo.setBelongedObj(belongedObj);
        FieldType fieldType = fieldRuleVo.getFieldType();
        Class<?> fieldClass = fieldRuleVo.getFieldClass();
        String methodName = fieldRuleVo.getVariableRuleMethod();
        // The named method is looked up on the object's own class with getDeclaredMethod; it takes
        // the copied rule and returns the rule to use. If it throws, the error is logged and the
        // copy stays in use; if it returns null, so does this method.
        if (StringUtils.isNotBlank(methodName)) {
            Class<?> belongedClass = belongedObj.getClass();
            try {
                Method ruleMethod = belongedClass.getDeclaredMethod(methodName, FieldRuleVo.class);
                fieldRuleVo = (FieldRuleVo) ruleMethod.invoke(belongedObj, fieldRuleVo);
            } catch (Exception e) {
                LOGGER.error("参数：{} 指定的可变规则方法{}执行失败！--- {}", fieldRuleVo.getRealName(), methodName, e);
            }
        }
        if (fieldRuleVo == null) {
            return null;
        }
        // fieldType was read before the rule method ran, so this branch follows the template's
        // type.
        if (FieldType.OBJ == fieldType) {
            // For an object field, DecodeUtils resolves the concrete class from the owning object.
            fieldClass = DecodeUtils.validAndGetRealClass(fieldClass, belongedObj);
            fieldRuleVo.setFieldClass(fieldClass);
        } else if (FieldType.LIST == fieldType) {
            FieldRuleVo genericFieldRuleVo = fieldRuleVo.getGenericFieldRuleVo();
            // The element rule is the same instance the template holds, since copyRuleVo does not
            // copy it, so this binding also shows on the template.
            genericFieldRuleVo.setBelongedObj(belongedObj);
            fieldRuleVo.setGenericFieldRuleVo(genericFieldRuleVo);
        }
        // When decoding, the length is multiplied by each dependency value read from the owning
        // object. A list or a negative length starts from 1, so a list's length becomes an element
        // count. Length 2 with dependencies 3 and 4 gives 24, a list with the same dependencies
        // gives 12, and any null or non-positive dependency sets the length to 0.
        if (decode) {
            String[] dependsParamNames = fieldRuleVo.getDependsParamNames();
            if (belongedObj != null && dependsParamNames != null && dependsParamNames.length != 0) {
                int length = fieldRuleVo.getLength();
                if (length < 0 || fieldType == FieldType.LIST) {
                    length = 1;
                }
                for (String dependsParamName : dependsParamNames) {
                    Integer val = DecodeUtils.getDependsParamValue(belongedObj, dependsParamName);
                    if (val == null || val <= 0) {
                        length = 0;
                        break;
                    }
                    length = length * val;
                }
                fieldRuleVo.setLength(length);
            }
        }
        // 初始化该字段的加密处理器
        CipherTextHandlerDispatcher cipherTextHandlerDispatcher = fieldRuleVo.getCipherTextHandlerDispatcher();
        if (cipherTextHandlerDispatcher != null) {
            // The dispatcher chooses the cipher handler separately for each owning object.
            fieldRuleVo.setCipherTextHandler(cipherTextHandlerDispatcher.getCipherTextHandler(belongedObj, fieldRuleVo));
        }
        return fieldRuleVo;
    }

    /**
     * Shallow copy: handlers, the Field, the dependency name array and the element rule are shared
     * with the source. lengthOfOther is not among the settings copied, so the copy keeps
     * FieldRuleVo's default for it.
     */
    public static FieldRuleVo copyRuleVo(FieldRuleVo fieldRuleVo) {
        FieldRuleVo newOne = new FieldRuleVo();
        newOne.setFieldClass(fieldRuleVo.getFieldClass());
        newOne.setFieldType(fieldRuleVo.getFieldType());
        newOne.setField(fieldRuleVo.getField());
        newOne.setLength(fieldRuleVo.getLength());
        newOne.setReadFromHead(fieldRuleVo.isReadFromHead());
        newOne.setRealName(fieldRuleVo.getRealName());
        newOne.setRealDataLength(fieldRuleVo.getRealDataLength());
        newOne.setVariableRuleMethod(fieldRuleVo.getVariableRuleMethod());
        newOne.setDependsParamNames(fieldRuleVo.getDependsParamNames());
        newOne.setMaxVal(fieldRuleVo.getMaxVal());
        newOne.setMinVal(fieldRuleVo.getMinVal());
        newOne.setPlaceholder(fieldRuleVo.getPlaceholder());
        newOne.setCharset(fieldRuleVo.getCharset());
        newOne.setOffset(fieldRuleVo.getOffset());
        newOne.setUnit(fieldRuleVo.getUnit());
        newOne.setValueHandler(fieldRuleVo.getValueHandler());
        newOne.setCipherTextHandlerDispatcher(fieldRuleVo.getCipherTextHandlerDispatcher());
        newOne.setCipherTextHandler(fieldRuleVo.getCipherTextHandler());
        newOne.setCheckBitHandler(fieldRuleVo.getCheckBitHandler());
        newOne.setBelongedObj(fieldRuleVo.getBelongedObj());
        newOne.setGenericFieldRuleVo(fieldRuleVo.getGenericFieldRuleVo());
        return newOne;
    }
}

/*
 * Turns the FieldParameter annotations on a class's fields into an ordered list of FieldRuleVo
 * rules, and caches that list per class name. getRuleListFromClass checks the cache and otherwise
 * calls createFieldRuleList. That method gathers fields from the class and its superclasses, sorts
 * the annotated ones by order(), and runs buildFieldRule on each. buildFieldRule copies annotation
 * values through newFromFieldParameter and attaches the value, cipher and check-bit handlers
 * looked up from their factories; list fields get an extra rule for their elements.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.utils;

import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.FieldType;
import com.beltario.spatiotemporal.nevgb.common.protocol.factory.impl.CheckBitHandlerFactory;
import com.beltario.spatiotemporal.nevgb.common.protocol.factory.impl.CipherTextHandlerDispatcherFactory;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class FieldParameterUtils {
    /**
     * class和其所有属性的映射表
     */
    private static final Map<String, List<FieldRuleVo>> RULE_CACHE = new ConcurrentHashMap<>();

    /**
     * 从类中获取所有字段的注解信息
     * @param clz 类
     * @return 字段规则列表
     */
    public static List<FieldRuleVo> getRuleListFromClass(Class<?> clz) {
        // 从缓存中取
        List<FieldRuleVo> fieldRuleVoList = RULE_CACHE.get(clz.getName());
        // 如果对拿不到或者集合为空
        if (fieldRuleVoList == null || fieldRuleVoList.isEmpty()) {
            // 创建
            fieldRuleVoList = createFieldRuleList(clz);
            // 然后加入到缓存
            RULE_CACHE.put(clz.getName(), fieldRuleVoList);
        }
        // An empty cached list counts as a miss, so a class with no annotated fields is rebuilt on
        // every call. Lookup and store are separate steps, so concurrent first calls may each
        // build a list, and the last put is the one kept.
        return fieldRuleVoList;
    }

    /**
     * 准备所有字段的注解信息并转化成规则列表
     * @param clz 分装好的类
     * @return 类中所有字段的注解信息
     */
    private static List<FieldRuleVo> createFieldRuleList(Class<?> clz) {
        // 获取类中声明的所有属性
        List<Field> fieldList = FieldRuleVoUtils.getFieldList(clz);
        // 将属性的注解FieldParameter和属性组成键值对，拿出所有字段的注解信息
        Map<FieldParameter, Field> pair = fieldList.stream().collect(Collectors.toMap(x -> x.getAnnotation(FieldParameter.class), x -> x, (k1, k2) -> k2));
        // 按顺序将每个字段的注解信息转化成规则列表
        List<FieldParameter> annotations = pair.keySet().stream().filter(Objects::nonNull).sorted(Comparator.comparingInt(FieldParameter::order)).collect(Collectors.toList());
        // Keys are the annotations themselves, so of two fields whose annotations have equal
        // values only the later field is kept. The null key from unannotated fields is filtered
        // out before sorting, and the result follows order(), not declaration order.
        return annotations.stream().map(x -> {
            Field field = pair.get(x);
            return buildFieldRule(field, x);
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /**
     * 封装字段的注解信息，等价于 new
     * @param field 字段信息
     * @param fieldRule 注解信息
     * @return 特殊的字段注解信息封装
     */
    private static FieldRuleVo buildFieldRule(Field field, FieldParameter fieldRule) {
        // 检验注解信息
        if (fieldRule == null) {
            // A null returned here is dropped by the filter in createFieldRuleList.
            return null;
        }
        // 属性字段
        Class<?> fieldClass = field.getType();
        // 获取字段的类型
        FieldType fieldType = FieldRuleVoUtils.getFieldTypeFromClass(fieldClass);
        // List fields get two rules: the outer one describes the list, and a generic rule
        // describes each element.
        FieldRuleVo fieldRuleVo;
        // 如果字段类型是list集合
        if (FieldType.LIST == fieldType) {
            // 将注解信息进行分装并生成RuleVo
            FieldRuleVo genericFieldRule = newFromFieldParameter(fieldRule);
            // 获取集合范型的class
            Class<?> genericFieldClass = FieldRuleVoUtils.getListGenericClass(field);
            // 对上面的范型获取类型
            FieldType genericFieldType = FieldRuleVoUtils.getFieldTypeFromClass(genericFieldClass);
            // 给范型属性设置各种值
            genericFieldRule.setFieldClass(genericFieldClass);
            genericFieldRule.setFieldType(genericFieldType);
            genericFieldRule.setLength(fieldRule.length());
            // The element handler comes from childValueHandler matched against the element class;
            // the outer rule later gets valueHandler matched against the list class.
            genericFieldRule.setValueHandler(FieldRuleVoUtils.getValueHandler(genericFieldClass, fieldRule.childValueHandler()));
            // 生成新的特殊的规则对象
            fieldRuleVo = new FieldRuleVo();
            // The outer list rule takes only name, length, readFromHead and dependsParamNames from
            // the annotation; charset, limits and the other values live on the element rule.
            fieldRuleVo.setRealName(fieldRule.realName());
            fieldRuleVo.setLength(fieldRule.length());
            fieldRuleVo.setReadFromHead(fieldRule.readFromHead());
            // 给特殊的规则属性设置值
            fieldRuleVo.setGenericFieldRuleVo(genericFieldRule);
            fieldRuleVo.setDependsParamNames(fieldRule.dependsParamNames());
            // 如果字段类型不是list集合
        } else {
            // 将注解信息进行分装并生成RuleVo
            fieldRuleVo = newFromFieldParameter(fieldRule);
        }
        // 属性的解析等等
        fieldRuleVo.setValueHandler(FieldRuleVoUtils.getValueHandler(fieldClass, fieldRule.valueHandler()));
        fieldRuleVo.setFieldType(fieldType);
        // 属性字段
        fieldRuleVo.setFieldClass(fieldClass);
        fieldRuleVo.setVariableRuleMethod(fieldRule.variableRuleMethod());
        // 字段Field
        fieldRuleVo.setField(field);
        // Cipher and check-bit handlers are set only when the annotation enables them; otherwise
        // the rule keeps FieldRuleVo's defaults.
        if (fieldRule.cipherText()) {
            fieldRuleVo.setCipherTextHandlerDispatcher(CipherTextHandlerDispatcherFactory.getInstance().getHandler(fieldRule.cipherTextHandlerDispatcher()));
        }
        // 检验位
        if (fieldRule.checkBit()) {
            fieldRuleVo.setCheckBitHandler(CheckBitHandlerFactory.getInstance().getHandler(fieldRule.checkBitHandler()));
        }

        return fieldRuleVo;
    }

    /**
     * 字段注解信息的分解封装
     * @param fieldRule 注解信息
     * @return 字段规则
     */
    private static FieldRuleVo newFromFieldParameter(FieldParameter fieldRule) {
        FieldRuleVo fieldRuleVo = new FieldRuleVo();
        fieldRuleVo.setLengthOfOther(fieldRule.lengthOfOther());
        fieldRuleVo.setRealName(fieldRule.realName());
        fieldRuleVo.setLength(fieldRule.length());
        fieldRuleVo.setReadFromHead(fieldRule.readFromHead());
        fieldRuleVo.setPlaceholder(fieldRule.placeholder());
        fieldRuleVo.setRealDataLength(fieldRule.realDataLength());
        fieldRuleVo.setOffset(fieldRule.offset());
        fieldRuleVo.setUnit(fieldRule.unit());
        fieldRuleVo.setMaxVal(fieldRule.maxValue());
        fieldRuleVo.setMinVal(fieldRule.minValue());
        fieldRuleVo.setDependsParamNames(fieldRule.dependsParamNames());
        String charsetName = fieldRule.charset();
        Charset charset;
        // 设置字符编码
        if (StringUtils.isBlank(charsetName)) {
            // A blank charset name falls back to the JVM default, and an unknown name makes
            // Charset.forName throw.
            charset = Charset.defaultCharset();
        } else {
            charset = Charset.forName(charsetName);
        }
        fieldRuleVo.setCharset(charset);
        return fieldRuleVo;
    }
}

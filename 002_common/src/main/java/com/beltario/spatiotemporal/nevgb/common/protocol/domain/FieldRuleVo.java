/*
 * Mutable description of how one field of a protocol object is read or written: its Java field and
 * type, byte length and read direction, value range and scaling settings, and the handlers for
 * values, decryption and check bits. In the shown code CursorByteList.decryptArray uses the
 * length, direction, cipher handler and owning object, and EncodedMap uses the field's name and
 * direction to place bytes. The setters accept any value, so keeping the settings consistent is
 * left to whoever fills the rule.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.domain;

import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.CipherTextHandlerDispatcher;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.FieldType;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.CheckBitHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;

import java.lang.reflect.Field;
import java.nio.charset.Charset;

public class FieldRuleVo {

    /**
     * 类型
     */
    private Class<?> fieldClass;

    /**
     * 字段类型
     */
    private FieldType fieldType;

    /**
     * 字段
     */
    private Field field;

    /**
     * 默认长度（单位：byte）： <br/>
     * 定长时，即为定长；<br/>
     * 变长时，
     * 1.length=0 表示该字段是最后一个变长的字段； <br/>
     * 2.length<0 表示本字段数据块（byte数组）中的第（-1-length）位数记录的是数据的长度； <br/>
     * 3.length>0 表示本字段数据块（byte数组）的长度取决于前面某个字段数据块（byte数组）的值，该值指的是第（length-1）位数所在的字段；<br/>
     * 4.无论定长还是变长，都记录数据块的默认长度；<br/>
     */
    private int length;

    /**
     * 是否从头部读取<br/>
     * ==true，表示从头部读取; ==false，表示从尾部读取
     */
    private boolean readFromHead;

    /**
     * 实际字段名称 <br/>
     * 说明：由于 Field::getName 获取到的变量，其命名方式为驼峰命名法，且无法很直观地了解真正含义，因此设置该字段，用来表示其真正含义
     */
    private String realName;

    /**
     * 当字段类型为变长时，该字段表示的数值
     */
    private int realDataLength;

    /**
     * 当字段类型为变长时，用以表示其长度规则的方法
     */
    private String variableRuleMethod;

    /**
     * 参数组（依赖参数名称）
     */
    private String[] dependsParamNames;

    /**
     * 是否是对应字段的长度
     */
    private boolean lengthOfOther;

    /**
     * 最大值<br/>
     * （1）当字段类型为 INTEGER、HEX_INTEGER时，表示取值范围的上限值；<br/>
     * （2）当字段类型为 VARIABLE时，表示变长字段的类的实际数组
     */
    private int maxVal;

    /**
     * 最小值<br/>
     * （1）当字段类型为 INTEGER、HEX_INTEGER时，表示取值范围的下限值；<br/>
     * （2）当字段类型为 VARIABLE时，表示上层对象中的值，若大于该值，则采用 minVal，反之则采用类的默认值
     */
    private int minVal;

    /**
     * 填充符
     */
    private char placeholder;

    /**
     * 字符集
     */
    private Charset charset;

    /**
     * 偏移量
     */
    private int offset;

    /**
     * 单位
     */
    private double unit;

    /**
     * 字段值处理器
     */
    private ValueHandler<?> valueHandler;

    /**
     * 密文处理器分发器
     */
    private CipherTextHandlerDispatcher cipherTextHandlerDispatcher;

    /**
     * 密文处理器（解密一般放最后一个）
     */
    private CipherTextHandler cipherTextHandler;

    /**
     * 校验位获取及校验方式（一般为BCC校验，放在最后一个字段）
     */
    private CheckBitHandler checkBitHandler;

    /**
     * 所属对象
     */
    private Object belongedObj;

    /**
     * 若本条数据为反射生成的，需指向定义该字段的数据
     */
    private FieldRuleVo genericFieldRuleVo;

    /**
     * Leaves every field at its Java default: null references, zero numbers and readFromHead
     * false, which means tail reads.
     */
    public FieldRuleVo() {
    }

    /**
     * Suits the top-level object rule, which has a class and a fixed display name but no Field, so
     * code calling getField().getName(), as EncodedMap does, must not be given such a rule.
     */
    public FieldRuleVo(Class<?> fieldClass) {
        this.fieldClass = fieldClass;
        //预设值
        this.realName = "初始对象";
    }

    public Class<?> getFieldClass() {
        return fieldClass;
    }

    public void setFieldClass(Class<?> fieldClass) {
        this.fieldClass = fieldClass;
    }

    public FieldType getFieldType() {
        return fieldType;
    }

    public void setFieldType(FieldType fieldType) {
        this.fieldType = fieldType;
    }

    /**
     * EncodedMap keys its byte arrays by this field's name, so two rules with the same field name
     * share one slot.
     */
    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    /**
     * In decryptArray the sign decides the span: 0 skips decryption, a positive value takes that
     * many bytes from the side given by readFromHead, and a negative value takes every unread byte
     * regardless of side.
     */
    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    /**
     * false means the tail side: decryptArray cuts from endCursor backwards and EncodedMap fills
     * from the buffer end.
     */
    public boolean isReadFromHead() {
        return readFromHead;
    }

    public void setReadFromHead(boolean readFromHead) {
        this.readFromHead = readFromHead;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getRealDataLength() {
        return realDataLength;
    }

    public void setRealDataLength(int realDataLength) {
        this.realDataLength = realDataLength;
    }

    public String getVariableRuleMethod() {
        return variableRuleMethod;
    }

    public void setVariableRuleMethod(String variableRuleMethod) {
        this.variableRuleMethod = variableRuleMethod;
    }

    public String[] getDependsParamNames() {
        return dependsParamNames;
    }

    public void setDependsParamNames(String[] dependsParamNames) {
        this.dependsParamNames = dependsParamNames;
    }

    public boolean isLengthOfOther() {
        return lengthOfOther;
    }

    public void setLengthOfOther(boolean lengthOfOther) {
        this.lengthOfOther = lengthOfOther;
    }

    public int getMaxVal() {
        return maxVal;
    }

    public void setMaxVal(int maxVal) {
        this.maxVal = maxVal;
    }

    public int getMinVal() {
        return minVal;
    }

    public void setMinVal(int minVal) {
        this.minVal = minVal;
    }

    public char getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(char placeholder) {
        this.placeholder = placeholder;
    }

    public Charset getCharset() {
        return charset;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public double getUnit() {
        return unit;
    }

    public void setUnit(double unit) {
        this.unit = unit;
    }

    public ValueHandler<?> getValueHandler() {
        return valueHandler;
    }

    public void setValueHandler(ValueHandler<?> valueHandler) {
        this.valueHandler = valueHandler;
    }

    /**
     * A dispatcher maps the owning object and this rule to a cipher handler; the encode-type
     * dispatcher looks only at the owning object, and the default one yields null.
     */
    public CipherTextHandlerDispatcher getCipherTextHandlerDispatcher() {
        return cipherTextHandlerDispatcher;
    }

    public void setCipherTextHandlerDispatcher(CipherTextHandlerDispatcher cipherTextHandlerDispatcher) {
        this.cipherTextHandlerDispatcher = cipherTextHandlerDispatcher;
    }

    /**
     * Must be non-null before decryptArray runs with a nonzero length, since that method calls
     * decrypt on it directly.
     */
    public CipherTextHandler getCipherTextHandler() {
        return cipherTextHandler;
    }

    public void setCipherTextHandler(CipherTextHandler cipherTextHandler) {
        this.cipherTextHandler = cipherTextHandler;
    }

    public CheckBitHandler getCheckBitHandler() {
        return checkBitHandler;
    }

    public void setCheckBitHandler(CheckBitHandler checkBitHandler) {
        this.checkBitHandler = checkBitHandler;
    }

    /**
     * Passed as the second argument of decrypt in decryptArray, and is the object the encode-type
     * dispatcher inspects for its encode type.
     */
    public Object getBelongedObj() {
        return belongedObj;
    }

    public void setBelongedObj(Object belongedObj) {
        this.belongedObj = belongedObj;
    }

    public FieldRuleVo getGenericFieldRuleVo() {
        return genericFieldRuleVo;
    }

    public void setGenericFieldRuleVo(FieldRuleVo genericFieldRuleVo) {
        this.genericFieldRuleVo = genericFieldRuleVo;
    }
}

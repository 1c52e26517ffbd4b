package com.beltario.spatiotemporal.nevgb.common.protocol.annotation;

import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.CipherTextHandlerDispatcher;
import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.impl.DefaultCipherTextHandlerDispatcher;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.CheckBitHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.impl.BccCheckBitHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * byte[]消息体和对象之间的相互转换的字段规则
 * <p>
 * 字段上的注解代表字段在byte[]注解编解码时的规则
 * <p>
 * 字段业务名称{@link FieldParameter#realName()}用于编解码结果{@link BinaryArrayEncoder} {@link BinaryArrayParser}的记录，方便查阅
 * <p>
 * 字段长度{@link FieldParameter#length()}和字段长度动态规则{@link FieldParameter#variableRuleMethod} 只能存在其一，都不存在则整个字段长度作为长度参数
 * <p>
 * 字段内容长度{@link FieldParameter#realDataLength}通常用于解决ASCII编码生成时增加的长度，该长度用于解析时取所需数据长度
 * <p>
 * 字段前后位置{@link FieldParameter#readFromHead()} 一般用于标注开始和结尾的标识字节
 * <p>
 * 字段是否为另一个字段的长度{@link FieldParameter#lengthOfOther()} 为了方便于使用者，在编码时将字段值复制到另一个对象的依赖参数中，
 * 前提是字段上有依赖项{@link FieldParameter#dependsParamNames}，必须加上该注解，否则被依赖字段将是0
 * <p>
 * 字段的编码类型{@link FieldParameter#charset()} 如编码类型为{@link CharsetValue#BCD} 相应的{@link FieldParameter#length()}或{@link FieldParameter#length()}将翻倍
 * <p>
 * 字段占位符{@link FieldParameter#placeholder()} 如当编码类型为{@link CharsetValue#ASCII}时且在字段值长度不等于总长度时，将会以字段占位符填充长度的前半部分，否则后半部分
 * <p>
 * 字段数值处理{@link FieldParameter#valueHandler()} byte[]和数字之间的相互转换，会根据字段类型自行判断转换的类型，【建议】使用默认的{@link ValueHandler.AutoValueHandler}，如有特殊需求
 * 也请参考{@link ValueHandlerFactory}和{@link PrimitiveValueHandlerFactory}工厂
 * <p>
 * 字段数值偏移和单位 一般用于字段为数字的处理
 * <p>
 * 字段校验{@link FieldParameter#checkBit()}需要搭配{@link CheckBitHandler}使用，用于编解码时进行校验的标识
 * <p>
 * 密文处理{@link FieldParameter#cipherText()} 在对明文编解码时接受加密，加密规则由加密分配器进行统一管理，一般放在字段首
 * {@link CipherTextHandlerDispatcher}
 */

@Documented
@Target({ElementType.FIELD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldParameter {
    /**
     * 字段传输顺序，一般用order为-1来标识不对其进行编解码
     */
    int order();

    /**
     * 字段的真实名称，为方便查看相关日志
     */
    String realName() default "";

    /**
     * 字段固定字节长度，当{@link FieldParameter#variableRuleMethod()}的绑定方法不为空时，改字段将无效
     */
    int length() default -1;

    /**
     * 字段是否从前往后依次读取，部分字段可能从后往前读取
     */
    boolean readFromHead() default true;

    /**
     * 字段的依赖字段名称，当字段值会被其他字段依赖时了解编解码顺序或规则
     */
    String[] dependsParamNames() default {};

    /**
     * 字段长度是一个字段的长度，方便于编解码后查找主动补充依赖字段的值{@link FieldRuleVo#dependsParamNames}
     */
    boolean lengthOfOther() default false;

    /**
     * 字段长度的动态规则方法名称，需要写到{@link FieldRuleVoUtils#variableRuleMethodUtilsMap}
     */
    String variableRuleMethod() default "";

    /**
     * 字段是否需要加密
     */
    boolean cipherText() default false;

    /**
     * 加密规则解析类{@link CipherTextHandler}
     */
    Class<? extends CipherTextHandlerDispatcher> cipherTextHandlerDispatcher() default DefaultCipherTextHandlerDispatcher.class;

    /**
     * 字段是否为校验位
     */
    boolean checkBit() default false;

    /**
     * 校验处理器，具体的执行方式
     */
    Class<? extends CheckBitHandler> checkBitHandler() default BccCheckBitHandler.class;

    /**
     * 字符串的编码
     */
    String charset() default "ASCII";

    /**
     * 字段按照编解码实际有效数据长度进行解析的占位符
     * <p>
     * 默认值为'\0'，一旦不为该值时，将在解析时按照{@link FieldParameter#realDataLength()}进行切割
     * <p>
     * 该数值通常用于ASCII变长编解码时，将长度补充到{@link FieldParameter#length()}长度中，一半用于字符串的编解码
     */
    char placeholder() default '\0';

    /**
     * 字段真实数据长度，默认0为全占用，该长度是编码后的实际长度
     */
    int realDataLength() default 0;

    /**
     * 当值类型为数字相关时能够生成的最大值，在调用者未调用{@link FieldRuleVoUtils#recountPrimitiveVal(Object, FieldRuleVo)}时会拦截超常量
     */
    int maxValue() default Integer.MAX_VALUE;

    /**
     * 当值类型为数字相关时能够生成的最小值，在调用者未调用{@link FieldRuleVoUtils#recountPrimitiveVal(Object, FieldRuleVo)}时会拦截越低常量
     */
    int minValue() default 0;

    /**
     * 基本数据类型的通用解析类
     */
    Class<? extends ValueHandler<?>> valueHandler() default ValueHandler.AutoValueHandler.class;

    /**
     * 集合类型等的数据子数值类型的解析类
     */
    Class<? extends ValueHandler<?>> childValueHandler() default ValueHandler.AutoValueHandler.class;

    /**
     * 当字段属于数字时，该字段的偏移度
     */
    int offset() default 0;

    /**
     * 当字段属于数字时，该字段的单位，精度省略
     */
    double unit() default 1.0D;
}

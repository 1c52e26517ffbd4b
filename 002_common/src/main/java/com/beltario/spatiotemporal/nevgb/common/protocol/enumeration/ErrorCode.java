/*
 * Lists the error codes raised by parsing, check-bit verification, value-range checks, RSA and AES
 * key handling, handler lookup and business steps such as login, VIN and logout serial checks.
 * Each constant pairs a code string with a human-readable Chinese message. In every constant
 * shown, the code string is spelled exactly like the constant's own name.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.enumeration;

/**
 * @description: 异常汇总
 */
public enum ErrorCode {
    /*
     * 系统运行级错误码
     */
    ABSTRACT_CLASS("ABSTRACT_CLASS", "抽象类/接口无法创建实例"),
    NONE_EMPTY_CONSTRUCTOR("NONE_EMPTY_CONSTRUCTOR", "对象没有空参构造器"),


    /*
     * 解析基础异常
     */
    RESIDUE_LENGTH_INSUFFICIENT("RESIDUE_LENGTH_INSUFFICIENT", "剩余可读取长度不足"),
    NONE_SEPARATORS("NONE_SEPARATORS", "找不到分隔符"),

    /*
     * 校验位
     */
    CHECK_BIT_REPEAT("CHECK_BIT_REPEAT", "一个对象中只能有一个校验位"),
    CHECK_BIT_ERROR("CHECK_BIT_ERROR", "校验位未通过！"),
    CHECK_BIT_BCC_ERROR("CHECK_BIT_BCC_ERROR", "BCC校验位未通过！"),
    CHECK_BIT_CRC_ERROR("CHECK_BIT_CRC_ERROR", "CRC校验位未通过！"),

    /*
     * 数据范围校验
     */
    OUT_OF_BOUNDS("OUT_OF_BOUNDS", "超出取值范围"),
    UNUSUAL_DISPLAY("UNUSUAL_DISPLAY", "异常显示"),
    INVALID_DISPLAY("INVALID_DISPLAY", "无效显示"),


    /*
     * RSA加解密异常返回值
     */
    RSA_KEY_CREATE_ERROR("RSA_KEY_CREATE_ERROR", "RSA密钥生成失败"),
    RSA_KEY_NULL("RSA_KEY_NULL", "找不到该车的RSA密钥"),
    RSA_DECRYPT_ERROR("RSA_DECRYPT_ERROR", "RSA解密失败"),
    RSA_ENCRYPT_ERROR("RSA_ENCRYPT_ERROR", "RSA加密失败"),

    /*
     * AES加解密异常返回值
     */
    AES_KEY_NULL("AES_KEY_NULL", "找不到该车的AES密钥"),
    AES_KEY_LENGTH_NOT16("AES_KEY_LENGTH_NOT16", "AES密钥长度不为16位"),
    AES_DECRYPT_ERROR("AES_DECRYPT_ERROR", "AES解密失败"),
    AES_ENCRYPT_ERROR("AES_ENCRYPT_ERROR", "AES加密失败"),

    /*
     * 处理器查找
     */
    NONE_VALUE_HANDLER("NONE_VALUE_HANDLER", "没有找到对应的值处理器"),


    /*
     * 业务级错误码
     */
    UNKNOWN_ERROR("UNKNOWN_ERROR", "解析异常"),
    NOT_LOGIN("NOT_LOGIN", "没有登入"),
    VIN_DUPLICATE("VIN_DUPLICATE", "vin号重复"),
    VIN_INVALID("VIN_INVALID", "vin号不合法"),
    LOGOUT_ERROR_WITH_DIF_SERIAL("LOGOUT_ERROR_WITH_DIF_SERIAL", "RTM登出流水号不一致"),
    REMOTE_CTRL_LOGOUT_ERROR_WITH_DIF_SERIAL("REMOTE_CTRL_LOGOUT_ERROR_WITH_DIF_SERIAL", "远隔登出流水号不一致"),
    UNKNOWN_BUSINESS_ERROR("UNKNOWN_BUSINESS_ERROR", "未知业务异常");


    /**
     * Machine-readable identifier, identical to the constant name, so it can be matched or logged
     * without relying on name().
     */
    private final String code;
    /**
     * Human-readable description in Chinese, intended for logs or error responses.
     */
    private final String message;

    /**
     * Both values are fixed at enum construction, so each constant's code and message cannot
     * change at runtime.
     */
    ErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

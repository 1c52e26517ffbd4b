/*
 * Lists the API return codes as string code plus message pairs; BaseBusinessException copies both
 * from a constant.
 */
package com.beltario.spatiotemporal.web.core.constants.enums;

/**
 * 接口返回码
 */
public enum ReturnEnum {

    /**
     * The first three codes reuse HTTP status numbers, while the 70x codes are kept for login and
     * user-maintenance errors.
     */
    SUCCESS("200", "操作成功"),
    FAILED("500", "操作失败"),
    ERROR_POST_PARAM("400", "请求参数错误"),
    ERROR_ACCOUNT_OR_PASSWORD("701", "用户名或密码错误"),
    ERROR_USER_NOT_EXIST("702", "用户不存在"),
    ERROR_USER_NOT_ENABLED("703", "用户已停用"),
    ERROR_EXIST_USERNAME("704", "用户名已存在"),
    ERROR_USER_NULL("705", "用户信息为空");

    private final String code;

    private final String msg;

    /**
     * Codes are strings, not ints, so callers compare them with equals.
     */
    ReturnEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}

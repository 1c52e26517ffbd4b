/*
 * Carries a return code next to the message, so a business error can be raised either from a
 * ReturnEnum constant or from a free code and text.
 */
package com.beltario.spatiotemporal.web.core.exception;

import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;

/**
 * 业务异常，携带返回码和提示信息
 */
public class BaseBusinessException extends RuntimeException {

    private static final long serialVersionUID = -6203454427318547105L;

    private final String code;

    /**
     * Delegates to the string constructor, so getMessage gives the enum's msg and getCode its
     * code.
     */
    public BaseBusinessException(ReturnEnum returnEnum) {
        this(returnEnum.getCode(), returnEnum.getMsg());
    }

    public BaseBusinessException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

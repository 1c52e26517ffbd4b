/*
 * A checked exception that carries an ErrorCode and takes that code's message as its own.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.exception;

import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;

/**
 * 数据解析异常，携带错误码
 */
public class DataParseException extends Exception {

    private final ErrorCode errorCode;

    public DataParseException(ErrorCode errorCode) {
        // errorCode must not be null, because its message is read before the field is set.
        super(errorCode.getMessage());
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}

/*
 * Turns a BaseBusinessException, or any subclass thrown by a controller, into a ReturnVO body
 * carrying the exception's code and message instead of Spring's default error response.
 */
package com.beltario.spatiotemporal.common.exception;

import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;

import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * 业务异常以其返回码和提示信息应答
 */
@RestControllerAdvice
public class BusinessExceptionHandler {

    @ExceptionHandler(BaseBusinessException.class)
    public ReturnVO<Void> handle(BaseBusinessException e) {
        return new ReturnVO<>(e.getCode(), e.getMessage());
    }
}

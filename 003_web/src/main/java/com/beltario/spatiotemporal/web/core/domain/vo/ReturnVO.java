/*
 * Wraps every API answer as a code, a message and optional data. Constructors that take a
 * ReturnEnum copy its code and message, and the data-only constructor fills them from SUCCESS.
 */
package com.beltario.spatiotemporal.web.core.domain.vo;

import com.beltario.spatiotemporal.web.core.constants.enums.ReturnEnum;

import java.io.Serializable;

/**
 * 接口统一返回：返回码、提示信息和数据
 */
public class ReturnVO<T> implements Serializable {

    /**
     * Fixed so that serialized answers stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -3862412730193471206L;

    private String code;

    private String msg;

    private T data;

    public ReturnVO() {
    }

    public ReturnVO(ReturnEnum returnEnum) {
        this(returnEnum.getCode(), returnEnum.getMsg());
    }

    public ReturnVO(ReturnEnum returnEnum, T data) {
        this(returnEnum);
        this.data = data;
    }

    public ReturnVO(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * 成功并携带数据
     */
    public ReturnVO(T data) {
        this(ReturnEnum.SUCCESS, data);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    /**
     * 数据类型由调用方决定，例如同步接口放入应答的JSON对象
     */
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        // Erasure makes this cast unchecked at runtime. A value of the wrong type therefore fails
        // only where a caller of getData uses it as T.
        this.data = (T) data;
    }
}

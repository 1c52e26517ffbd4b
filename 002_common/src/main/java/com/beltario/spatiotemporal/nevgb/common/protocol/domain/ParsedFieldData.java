/*
 * Records how one field was read from a byte frame. It holds where the field's bytes start and
 * end, how many there are and their hex text, the value before and after conversion, the allowed
 * range, and whether reading worked and with which ErrorCode. A record starts out successful with
 * no error code, so only a failing field needs success and errorCode changed. Tests find these
 * records in a ParsedObject's parsed list by fieldName, then check hexByteStr or errorCode.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.domain;

import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;

/**
 * 单个字段的解析记录
 */
public class ParsedFieldData {

    /**
     * 字段业务名称
     */
    private String realName;

    /**
     * 字段名称
     */
    private String fieldName;

    /**
     * 起始下标
     */
    private int startIndex;

    /**
     * 结束下标
     */
    private int endIndex;

    /**
     * 长度
     */
    private int length;

    /**
     * 字段的十六进制字节串
     */
    private String hexByteStr;

    /**
     * 原始值
     */
    private Object originalData;

    /**
     * 真实值
     */
    private Object realData;

    /**
     * 取值范围
     */
    private String valueRange;

    /**
     * 是否成功
     */
    private boolean success = true;

    /**
     * 错误码
     */
    private ErrorCode errorCode;

    /**
     * 复制另一条记录的下标、长度、字节串和结果
     */
    public void setByteArrayAndIndex(ParsedFieldData other) {
        // Copies only the byte position, the hex text and the outcome, including a failed success
        // flag. This record keeps its own realName, fieldName, originalData, realData and
        // valueRange, so both records point at the same bytes with the same result but keep their
        // own names and values.
        this.startIndex = other.startIndex;
        this.endIndex = other.endIndex;
        this.length = other.length;
        this.hexByteStr = other.hexByteStr;
        this.success = other.success;
        this.errorCode = other.errorCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public String getHexByteStr() {
        return hexByteStr;
    }

    public void setHexByteStr(String hexByteStr) {
        this.hexByteStr = hexByteStr;
    }

    public Object getOriginalData() {
        return originalData;
    }

    public void setOriginalData(Object originalData) {
        this.originalData = originalData;
    }

    public Object getRealData() {
        return realData;
    }

    public void setRealData(Object realData) {
        this.realData = realData;
    }

    public String getValueRange() {
        return valueRange;
    }

    public void setValueRange(String valueRange) {
        this.valueRange = valueRange;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

}

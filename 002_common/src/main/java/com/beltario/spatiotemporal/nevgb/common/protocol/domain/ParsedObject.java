/*
 * Result of parsing one message: the built object, the per-field parse list, hex text of the raw
 * and decrypted bytes, and a success flag with error code. newInstance rewrites the decrypted
 * buffer so it reads as unencrypted and takes success from the field list, while error builds a
 * failed result with no data.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.domain;

import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.protocol.enumeration.ErrorCode;
import com.beltario.spatiotemporal.nevgb.common.utils.ByteUtil;

import java.util.List;
import java.util.UUID;

/**
 * 用以表示协议解析后的对象（请求实体、信息体实体）和字段清单
 *
 * @param <T> 对象类型
 */
public class ParsedObject<T> {

    /**
     * 字段清单
     */
    private List<ParsedFieldData> parsedList;

    /**
     * 对象
     */
    private T parsedObj;

    /**
     * 原始数据
     */
    private String rawData;

    /**
     * 解析过的数据（将加密部分解密后的明文）
     */
    private String analyzedData;

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 错误码
     */
    private ErrorCode errorCode;

    /**
     * 编号
     */
    private String messageId = UUID.randomUUID().toString();

    /**
     * Private, so instances come only from newInstance or error; each gets a random UUID as
     * messageId unless setMessageId replaces it.
     */
    private ParsedObject() {
    }

    /**
     * 对象实例化
     *
     * @param parsedObj  解析后的对象
     * @param parsedList 解析后的字段集
     * @param rawData    原始二进制数据
     * @param dataByte   解密后的byte数据（会被改写）
     * @param <T>        对象类型
     * @return 请求实体
     */
    public static <T> ParsedObject<T> newInstance(T parsedObj, List<ParsedFieldData> parsedList, byte[] rawData, byte[] dataByte) {
        ParsedObject<T> parsedObject = new ParsedObject<>();
        parsedObject.parsedObj = parsedObj;
        parsedObject.parsedList = parsedList;
        // rawData is turned into hex before dataByte is touched, so it keeps the unrewritten bytes
        // even if both arguments are the same array.
        parsedObject.rawData = ByteUtil.bytesToHexString(rawData);
        // 改写第21位、数据单元长度（第22、23位）及末尾的BCC校验位
        System.arraycopy(ByteUtil.intToByteArray(EncodeType.NONE.getKey(), 1), 0, dataByte, 21, 1);

        // dataByte must hold at least 24 bytes. Example: a 40-byte buffer gives dataLength 15,
        // written as two bytes at 22 and 23; at 25 bytes or fewer the length bytes are left as
        // they were.
        int dataLength = dataByte.length - 25;
        if (dataLength > 0) {
            System.arraycopy(ByteUtil.intToByteArray(dataLength, 2), 0, dataByte, 22, 2);
        }
        // The check byte is computed last, from the array with the encode-type and length bytes
        // already rewritten, and overwrites the final byte.
        System.arraycopy(ByteUtil.createBccBit(dataByte), 0, dataByte, dataByte.length - 1, 1);

        parsedObject.analyzedData = ByteUtil.bytesToHexString(dataByte);
        parsedObject.success = true;
        // Success stays true for an empty list; otherwise the first failed field supplies the
        // error code and the scan stops.
        for (ParsedFieldData parsedFieldData : parsedList) {
            if (!parsedFieldData.isSuccess()) {
                parsedObject.success = false;
                parsedObject.errorCode = parsedFieldData.getErrorCode();
                break;
            }
        }
        return parsedObject;
    }

    public static <T> ParsedObject<T> error(ErrorCode errorCode) {
        ParsedObject<T> parsedObject = new ParsedObject<>();
        parsedObject.errorCode = errorCode;
        parsedObject.success = false;
        return parsedObject;
    }

    public List<ParsedFieldData> getParsedList() {
        return parsedList;
    }

    public T getParsedObj() {
        return parsedObj;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    /**
     * Setting any error code, even null, also marks the result failed.
     */
    public void setErrorCode(ErrorCode errorCode) {
        this.success = false;
        this.errorCode = errorCode;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getRawData() {
        return rawData;
    }

    public String getAnalyzedData() {
        return analyzedData;
    }
}

/*
 * Holds one platform-to-vehicle frame: the start marker, command flag, response flag, VIN,
 * encryption type, data-unit length, body and check code. Each framed field carries a
 * @FieldParameter giving its order, byte length and limits for the protocol codec. The body's
 * concrete subclass is chosen by NewEnergyDownstreamBody.getRealClass from reqTag, so reqTag must
 * be set before the body is resolved. messageId has no @FieldParameter, so it is not one of the
 * annotated frame fields.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.ResponseFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.NewEnergyDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.impl.EncodeTypeCipherTextHandlerDispatcher;

import java.io.Serializable;

/**
 * 新能源平臺下行数据体
 */
public class NewEnergyDownstreamData implements Serializable {

    /**
     * 序列号
     */
    private static final long serialVersionUID = -3491169311940944148L;

    /**
     * 消息ID
     */
    private String messageId;

    /**
     * 起始符
     */
    @FieldParameter(order = 1, length = 2, realName = "起始符")
    private String startChar = "##";

    /**
     * 命令标志
     */
    @FieldParameter(order = 2, length = 1, realName = "命令标志")
    private CommandFlag reqTag;

    /**
     * 应答标志
     */
    @FieldParameter(order = 3, length = 1, realName = "应答标志")
    private ResponseFlag rspTag;

    /**
     * VIN号
     */
    @FieldParameter(order = 4, length = 17, realName = "VIN号")
    private String vin;

    /**
     * 数据单元加密方式
     */
    @FieldParameter(order = 5, length = 1, realName = "数据单元加密方式", maxValue = 0xFF)
    private EncodeType encodeType;

    /**
     * 数据单元长度
     */
    @FieldParameter(order = 6, length = 2, realName = "数据单元长度", lengthOfOther = true, maxValue = 0xFFFF)
    private int length;

    /**
     * 校验码
     */
    @FieldParameter(order = 0, length = 1, realName = "检验码", readFromHead = false, checkBit = true)
    private int validCode;

    /**
     * 数据单元
     */
    @FieldParameter(order = 8, realName = "数据单元", dependsParamNames = "length", cipherText = true, cipherTextHandlerDispatcher = EncodeTypeCipherTextHandlerDispatcher.class)
    private NewEnergyDownstreamBody body;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getStartChar() {
        return startChar;
    }

    /**
     * The annotation fixes this at two bytes at order 1. It defaults to "##", so a value of a
     * different length would not fit that width.
     */
    public void setStartChar(String startChar) {
        this.startChar = startChar;
    }

    public CommandFlag getReqTag() {
        return reqTag;
    }

    /**
     * NewEnergyDownstreamBody.getRealClass switches on this flag to pick the body subclass.
     * Leaving it null makes that lookup return null.
     */
    public void setReqTag(CommandFlag reqTag) {
        this.reqTag = reqTag;
    }

    public ResponseFlag getRspTag() {
        return rspTag;
    }

    public void setRspTag(ResponseFlag rspTag) {
        this.rspTag = rspTag;
    }

    public String getVin() {
        return vin;
    }

    /**
     * Annotated as 17 bytes at order 4.
     */
    public void setVin(String vin) {
        this.vin = vin;
    }

    public EncodeType getEncodeType() {
        return encodeType;
    }

    /**
     * Annotated as one byte at order 5 with maxValue 0xFF. The body field names
     * EncodeTypeCipherTextHandlerDispatcher as its cipherText dispatcher.
     */
    public void setEncodeType(EncodeType encodeType) {
        this.encodeType = encodeType;
    }

    public int getLength() {
        return length;
    }

    /**
     * Annotated as two bytes with maxValue 0xFFFF (65535) and flagged lengthOfOther. The body
     * lists "length" in dependsParamNames, so this value is tied to the data-unit field.
     */
    public void setLength(int length) {
        this.length = length;
    }

    public int getValidCode() {
        return validCode;
    }

    /**
     * Annotated with order 0, readFromHead false and checkBit true. This marks it as the one-byte
     * check code rather than a field read in sequence from the start of the frame.
     */
    public void setValidCode(int validCode) {
        this.validCode = validCode;
    }

    public NewEnergyDownstreamBody getBody() {
        return body;
    }

    /**
     * Annotated at order 8 as cipherText, with no fixed length. Its concrete class comes from
     * getRealClass using this frame's reqTag.
     */
    public void setBody(NewEnergyDownstreamBody body) {
        this.body = body;
    }
}

/*
 * Upstream frame envelope for the new-energy vehicle protocol. It holds a two-byte start marker,
 * command and response flags, a 17-character VIN, an encryption-type byte, a two-byte data-unit
 * length, the data unit, and a one-byte check code. Fields are placed by their FieldParameter
 * order. The body's concrete class comes from NewEnergyUpstreamBody.getRealClass reading reqTag,
 * so reqTag must be filled before the body is resolved.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.CommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.ResponseFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.NewEnergyUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.impl.EncodeTypeCipherTextHandlerDispatcher;

import java.io.Serializable;

public class NewEnergyUpstreamData implements Serializable {
	private static final long serialVersionUID = -3491169311940944148L;
	
	/**
	 * The default "##" is two characters, matching length = 2.
	 */
	@FieldParameter(order = 1, length = 2, realName="起始符")
	private String startChar="##";
	
	/**
	 * NewEnergyUpstreamBody.getRealClass switches on this flag to choose the body class; if it is
	 * null, no body class is found.
	 */
	@FieldParameter(order = 2, length = 1, realName="命令标志")
	private CommandFlag reqTag;
	
	@FieldParameter(order = 3, length = 1, realName="应答标志")
	private ResponseFlag rspTag;
	
	@FieldParameter(order = 4, length = 17, realName="VIN号")
    private String vin;
    
    @FieldParameter(order = 5, length = 1, realName="数据单元加密方式", maxValue=255)
    private EncodeType encodeType;
    
    /**
     * Two bytes cap the value at 65535. lengthOfOther marks it as the size of another field, and
     * the body names it in dependsParamNames.
     */
    @FieldParameter(order = 6, length = 2, realName="数据单元长度", lengthOfOther=true, maxValue=65535)
    private int length;
    
    /**
     * This field has order 0 and readFromHead = false, setting it apart from the head fields
     * numbered 1 to 6 and the body at 8. checkBit = true marks it as the frame's check value.
     */
    @FieldParameter(order = 0, length = 1, realName="检验码", readFromHead = false, checkBit=true)
    private int validCode;
    
    /**
     * The body is marked cipherText, with EncodeTypeCipherTextHandlerDispatcher as its handler
     * dispatcher. Its size is taken from the length field.
     */
    @FieldParameter(order = 8, realName="数据单元", dependsParamNames="length", cipherText = true, cipherTextHandlerDispatcher = EncodeTypeCipherTextHandlerDispatcher.class)
    private NewEnergyUpstreamBody body;

	public String getStartChar() {
		return startChar;
	}

	public void setStartChar(String startChar) {
		this.startChar = startChar;
	}

	public CommandFlag getReqTag() {
		return reqTag;
	}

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

	public void setVin(String vin) {
		this.vin = vin;
	}

	public EncodeType getEncodeType() {
		return encodeType;
	}

	public void setEncodeType(EncodeType encodeType) {
		this.encodeType = encodeType;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getValidCode() {
		return validCode;
	}

	public void setValidCode(int validCode) {
		this.validCode = validCode;
	}

	public NewEnergyUpstreamBody getBody() {
		return body;
	}

	public void setBody(NewEnergyUpstreamBody body) {
		this.body = body;
	}
}

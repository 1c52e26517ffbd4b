/*
 * Downstream payload that carries an RSA public key as a modulus and an exponent, and
 * KeyExchangeDownstreamBody selects it for KEY_EXCHANGE_RSA. The fields follow annotation order: a
 * serial number, then a length and value pair for the modulus, then a second pair for the
 * exponent. Each BigInteger names its length field in dependsParamNames.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.KeyExchangeDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.BigIntegerHandler;

import java.math.BigInteger;

/**
 * 下发的平台RSA公钥数据单元
 */
public class RsaKeyExchange extends KeyExchangeDownstreamBody {
    private static final long serialVersionUID = 5815680746139450148L;
    
    @FieldParameter(order = 1, length = 2,
                    realName = "下发流水号")
    private int serialNum;
    
    /**
     * This field is flagged lengthOfOther, and modulus refers to it through dependsParamNames.
     * setModulus does not recompute it, so a caller that builds this object by hand sets both
     * fields.
     */
    @FieldParameter(order = 2, length = 1,
                    realName = "公钥的模的长度", lengthOfOther = true)
    private int lengthOfN;
    
    /**
     * The annotation gives no length, only the BigIntegerHandler value handler and a dependency on
     * lengthOfN.
     */
    @FieldParameter(order = 3, realName = "公钥的模",
                    dependsParamNames = "lengthOfN",
                    valueHandler = BigIntegerHandler.class)
    private BigInteger modulus;
    
    /**
     * Uses the same pairing as lengthOfN, here for publicExponent. setPublicExponent leaves this
     * field unchanged.
     */
    @FieldParameter(order = 4, length = 1,
                    realName = "公钥的指数的长度", lengthOfOther = true)
    private int lengthOfPublicExponent;
    
    @FieldParameter(order = 5, realName = "公钥的指数",
                    dependsParamNames = "lengthOfPublicExponent",
                    valueHandler = BigIntegerHandler.class)
    private BigInteger publicExponent;

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public int getLengthOfN() {
        return lengthOfN;
    }

    public void setLengthOfN(int lengthOfN) {
        this.lengthOfN = lengthOfN;
    }

    public BigInteger getModulus() {
        return modulus;
    }

    public void setModulus(BigInteger modulus) {
        this.modulus = modulus;
    }

    public int getLengthOfPublicExponent() {
        return lengthOfPublicExponent;
    }

    public void setLengthOfPublicExponent(int lengthOfPublicExponent) {
        this.lengthOfPublicExponent = lengthOfPublicExponent;
    }

    public BigInteger getPublicExponent() {
        return publicExponent;
    }

    public void setPublicExponent(BigInteger publicExponent) {
        this.publicExponent = publicExponent;
    }
}

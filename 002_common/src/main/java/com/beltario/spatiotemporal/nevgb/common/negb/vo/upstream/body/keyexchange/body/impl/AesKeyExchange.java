/*
 * Describes the AES variant of the key-exchange payload, selected when the sub-command is
 * KEY_EXCHANGE_AES. It carries a key serial number, a key length, the key itself and a CRC check
 * field, in that annotated order.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.KeyExchangeUpstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.impl.CrcCheckBitHandler;

/**
 * 上行数据单元：密钥交换：AES密钥交互
 */
public class AesKeyExchange extends KeyExchangeUpstreamBody {

    private static final long serialVersionUID = 2814610984926155566L;

    @FieldParameter(order = 1, realName = "密钥流水号", length = 1)
    private int keyId;

    /**
     * Flagged lengthOfOther and named in aesKey's dependsParamNames, so it sits at order 2, before
     * the key that depends on it; renaming it means updating that string too.
     */
    @FieldParameter(order = 2, realName = "密钥长度", length = 1, lengthOfOther = true)
    private int lengthOfKey;

    /**
     * Has no fixed length; its size is taken from lengthOfKey instead.
     */
    @FieldParameter(order = 3, realName = "密钥", dependsParamNames = {"lengthOfKey"})
    private String aesKey;

    /**
     * Marked checkBit and handled by CrcCheckBitHandler rather than as a plain value; it is the
     * last field.
     */
    @FieldParameter(order = 4, realName = "CRC校验位", length = 2, checkBit = true,
            checkBitHandler = CrcCheckBitHandler.class)
    private int checkBit;

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public int getLengthOfKey() {
        return lengthOfKey;
    }

    public void setLengthOfKey(int lengthOfKey) {
        this.lengthOfKey = lengthOfKey;
    }

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public int getCheckBit() {
        return checkBit;
    }

    public void setCheckBit(int checkBit) {
        this.checkBit = checkBit;
    }
}

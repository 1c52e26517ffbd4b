/*
 * Downstream payload that carries the key serial number of an AES key exchange.
 * KeyExchangeDownstreamBody chooses it when the sub-command is KEY_EXCHANGE_AES.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.KeyExchangeDownstreamBody;
import com.beltario.spatiotemporal.nevgb.common.protocol.annotation.FieldParameter;

/**
 * AES密钥下发数据单元
 */
public class AesKeyExchangeResponse extends KeyExchangeDownstreamBody {
    private static final long serialVersionUID = 8313237516877635392L;
    
    /**
     * This is the class's only annotated field, at order 1 with declared length 1.
     */
    @FieldParameter(order = 1, length = 1,
                    realName = "密钥流水号")
    private int keyId;

    public int getKeyId() {
        return keyId;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }
}

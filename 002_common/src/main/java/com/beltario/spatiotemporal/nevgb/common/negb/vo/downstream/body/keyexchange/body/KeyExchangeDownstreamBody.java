/*
 * Picks the concrete key-exchange payload class for a downstream key-exchange message from the
 * object that owns it. getRealClass reads the sub-command flag of the owning
 * KeyExchangeDownstreamData. It maps that flag to RsaKeyExchange or AesKeyExchangeResponse, and
 * both of those classes extend this one.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.KeyExchangeSubCommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.KeyExchangeDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.impl.AesKeyExchangeResponse;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.body.keyexchange.body.impl.RsaKeyExchange;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

/**
 * 密钥交换下发数据单元
 */
public class KeyExchangeDownstreamBody implements Serializable, EntityDispatcher<KeyExchangeDownstreamBody> {
    private static final long serialVersionUID = -8164960644151750317L;

    /**
     * Returns null when the owner is not a KeyExchangeDownstreamData or the flag matches neither
     * case. A null flag makes the enum switch throw NullPointerException, so the owner's
     * sub-command must be set before this is called.
     */
    @Override
    public Class<? extends KeyExchangeDownstreamBody> getRealClass(Object belongedObj) {
        if(belongedObj instanceof KeyExchangeDownstreamData) {
            KeyExchangeDownstreamData data = (KeyExchangeDownstreamData)belongedObj;
            KeyExchangeSubCommandFlag cmd = data.getSubCmd();
            switch(cmd) {
                case KEY_EXCHANGE_RSA:
                    return RsaKeyExchange.class;
                case KEY_EXCHANGE_AES:
                    return AesKeyExchangeResponse.class;
                default:
                    break;
            }
        }
        return null;
    }
}

/*
 * Acts as the declared type for a key-exchange payload and, through EntityDispatcher, resolves
 * which subclass applies from the owning message's sub-command: the RSA flag maps to
 * RsaKeyExchangeResponse and the AES flag to AesKeyExchange.
 */
package com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body;

import com.beltario.spatiotemporal.nevgb.common.negb.commandunit.sub.KeyExchangeSubCommandFlag;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.KeyExchangeUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.impl.AesKeyExchange;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.body.keyexchange.body.impl.RsaKeyExchangeResponse;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.EntityDispatcher;

import java.io.Serializable;

/**
 * 上行数据单元：密钥交换：数据单元，按子命令ID选择具体类型
 */
public class KeyExchangeUpstreamBody implements Serializable, EntityDispatcher<KeyExchangeUpstreamBody> {

    private static final long serialVersionUID = 3777058563622431367L;

    @Override
    public Class<? extends KeyExchangeUpstreamBody> getRealClass(Object belongedObj) {
        if (belongedObj instanceof KeyExchangeUpstreamData) {
            KeyExchangeUpstreamData keyExchangeUpstreamData = (KeyExchangeUpstreamData) belongedObj;
            KeyExchangeSubCommandFlag keyExchangeSubCommandFlag = keyExchangeUpstreamData.getSubCmd();
            // A null subCmd makes this switch throw NullPointerException, so the sub-command must
            // already be set; flags other than these two return null.
            switch (keyExchangeSubCommandFlag) {
                case KEY_EXCHANGE_RSA:
                    return RsaKeyExchangeResponse.class;
                case KEY_EXCHANGE_AES:
                    return AesKeyExchange.class;
                default:
                    return null;
            }
        }
        return null;
    }
}

/*
 * Chooses the decryption handler for a field from the encode type carried by the message the field
 * belongs to. Upstream and downstream message objects are read for their encode type, which is
 * then mapped to the RSA or AES handler obtained from the shared handler factory; any other object
 * or encode type yields null, meaning no handler.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.impl;

import com.beltario.spatiotemporal.nevgb.common.negb.range.EncodeType;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.downstream.NewEnergyDownstreamData;
import com.beltario.spatiotemporal.nevgb.common.negb.vo.upstream.NewEnergyUpstreamData;
import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.CipherTextHandlerDispatcher;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.factory.impl.CipherTextHandlerFactory;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.impl.AesCipherTextHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.impl.RsaCipherTextHandler;

/**
 * 根据数据加密方式，获取对应的密文处理器
 *
 */
public class EncodeTypeCipherTextHandlerDispatcher implements CipherTextHandlerDispatcher {

    @Override
    public CipherTextHandler getCipherTextHandler(Object belongedObj, FieldRuleVo fieldRuleVo) {
        // The field rule is not consulted; only the class of the owning object decides which
        // getter supplies the encode type.
        if (belongedObj instanceof NewEnergyUpstreamData) {
            return getCipherTextHandlerByEncodeType(((NewEnergyUpstreamData) belongedObj).getEncodeType());
        } else if (belongedObj instanceof NewEnergyDownstreamData) {
            return getCipherTextHandlerByEncodeType(((NewEnergyDownstreamData) belongedObj).getEncodeType());
        }
        return null;
    }

    /**
     * 根据加密类型，获取密文处理器
     *
     * @param encodeType 加密方式
     * @return 密文处理器
     */
    private CipherTextHandler getCipherTextHandlerByEncodeType(EncodeType encodeType) {
        // The encode type must not be null, since a Java switch on a null enum throws
        // NullPointerException; types other than RSA_A1 and AES_A2 fall to default.
        switch (encodeType) {
            case RSA_A1:
                return CipherTextHandlerFactory.getInstance().getHandler(RsaCipherTextHandler.class);
            case AES_A2:
                return CipherTextHandlerFactory.getInstance().getHandler(AesCipherTextHandler.class);
            default:
                return null;
        }
    }
}

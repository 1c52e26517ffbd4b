/*
 * Dispatcher that never picks a decryption handler: for every message and field rule it returns
 * null, so a field configured with it gets no cipher-text handler from dispatch.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.CipherTextHandlerDispatcher;
import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;

/**
 * 默认密文处理器分发器
 *
 */
public class DefaultCipherTextHandlerDispatcher implements CipherTextHandlerDispatcher {

    @Override
    public CipherTextHandler getCipherTextHandler(Object belongedObj, FieldRuleVo fieldRuleVo) {
        return null;
    }
}

package com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext;

import com.beltario.spatiotemporal.nevgb.common.protocol.domain.FieldRuleVo;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;

/**
 * 密文处理器分发器
 *
 */
public interface CipherTextHandlerDispatcher {

    /**
     * 分发
     *
     * @param message     报文
     * @param fieldRuleVo 域信息
     * @return 解密处理器
     */
    CipherTextHandler getCipherTextHandler(Object message, FieldRuleVo fieldRuleVo);
}

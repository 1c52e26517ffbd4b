/*
 * Provides the single process-wide factory that caches CipherTextHandler instances by class simple
 * name. The private constructor and the enum holder mean that getInstance always returns the same
 * lazily built factory.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.factory.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.factory.BaseHandlerFactory;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.ciphertext.CipherTextHandler;

public class CipherTextHandlerFactory extends BaseHandlerFactory<CipherTextHandler> {
    private CipherTextHandlerFactory() {
    }

    /**
     * JVM enum initialization guarantees that exactly one factory is created, even when the first
     * calls are concurrent.
     */
    private enum CipherTextHandlerFactoryEnum {
        INSTANCE;

        private final CipherTextHandlerFactory cipherTextHandlerFactory = new CipherTextHandlerFactory();
    }

    public static CipherTextHandlerFactory getInstance() {
        return CipherTextHandlerFactoryEnum.INSTANCE.cipherTextHandlerFactory;
    }
}

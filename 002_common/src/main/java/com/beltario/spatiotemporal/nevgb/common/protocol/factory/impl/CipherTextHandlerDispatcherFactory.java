/*
 * Provides the single process-wide factory for CipherTextHandlerDispatcher instances, built lazily
 * through an enum holder. It extends BaseHandlerFactory, so dispatchers are obtained through
 * getHandler and cached under their class simple name rather than under a caller-chosen key.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.factory.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.dispatcher.ciphertext.CipherTextHandlerDispatcher;
import com.beltario.spatiotemporal.nevgb.common.protocol.factory.BaseHandlerFactory;

public class CipherTextHandlerDispatcherFactory extends BaseHandlerFactory<CipherTextHandlerDispatcher> {
    private CipherTextHandlerDispatcherFactory() {
    }

    /**
     * Initialization of the enum, and therefore of the factory, happens once and thread-safely on
     * first use.
     */
    private enum CipherTextHandlerDispatcherFactoryEnum {
        INSTANCE;

        private final CipherTextHandlerDispatcherFactory cipherTextHandlerDispatcherFactory = new CipherTextHandlerDispatcherFactory();
    }

    public static CipherTextHandlerDispatcherFactory getInstance() {
        return CipherTextHandlerDispatcherFactoryEnum.INSTANCE.cipherTextHandlerDispatcherFactory;
    }
}

/*
 * Provides the single process-wide factory that caches CheckBitHandler instances. The private
 * constructor together with the enum holder ensures that only the enum ever builds the factory,
 * and the JVM initializes that enum lazily and thread-safely.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.factory.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.factory.BaseHandlerFactory;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.checkbit.CheckBitHandler;

public class CheckBitHandlerFactory extends BaseHandlerFactory<CheckBitHandler> {
    private CheckBitHandlerFactory() {
    }

    /**
     * The enum is initialized on first access to INSTANCE, so the factory is built only when
     * getInstance is first called.
     */
    private enum CheckBitHandlerFactoryEnum {
        INSTANCE;

        private final CheckBitHandlerFactory checkBitHandlerFactory = new CheckBitHandlerFactory();
    }

    public static CheckBitHandlerFactory getInstance() {
        return CheckBitHandlerFactoryEnum.INSTANCE.checkBitHandlerFactory;
    }
}

/*
 * Provides the single process-wide factory for ValueHandler instances, such as the default handler
 * classes listed in FieldType. An enum holder builds it lazily, and each handler is cached by its
 * class simple name.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.factory.impl;

import com.beltario.spatiotemporal.nevgb.common.protocol.factory.BaseHandlerFactory;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;

/**
 * @description: 值处理器工厂
 */
public class ValueHandlerFactory extends BaseHandlerFactory<ValueHandler<?>> {

    private ValueHandlerFactory() {
    }

    /**
     * Holding the instance in an enum gives lazy, thread-safe, one-time construction without
     * explicit locking.
     */
    private enum ValueHandlerFactoryEnum {
        INSTANCE;

        private final ValueHandlerFactory valueHandlerFactory = new ValueHandlerFactory();
    }

    public static ValueHandlerFactory getInstance() {
        return ValueHandlerFactoryEnum.INSTANCE.valueHandlerFactory;
    }
}

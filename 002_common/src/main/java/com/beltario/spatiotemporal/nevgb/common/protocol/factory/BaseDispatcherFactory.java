/*
 * Exposes the cached-singleton lookup for dispatchers, with the cache key chosen explicitly by the
 * caller.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.factory;

/**
 * @description: dispatcher工厂
 */
public abstract class BaseDispatcherFactory<T> extends AbstractFactory<T> {

    /**
     * A blank beanKey falls back to the dispatcher class's simple name.
     */
    public T getDispatcher(Class<? extends T> dispatcherClz, String beanKey) {
        return super.getSingletonInstance(dispatcherClz, beanKey);
    }
}

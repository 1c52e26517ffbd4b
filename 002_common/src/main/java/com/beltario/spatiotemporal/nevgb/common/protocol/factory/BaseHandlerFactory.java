/*
 * Exposes the cached-singleton lookup for handlers, always keyed by class simple name.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.factory;

/**
 * @description: 处理器工厂，按处理器类名缓存单例
 */
public abstract class BaseHandlerFactory<T> extends AbstractFactory<T> {

    /**
     * Passing null makes the base class key by clz.getSimpleName().
     */
    public T getHandler(Class<? extends T> clz) {
        return super.getSingletonInstance(clz, null);
    }
}

package com.beltario.spatiotemporal.nevgb.common.protocol.utils;

/**
 * 实体分发器，将报文分发给实际的对象类型
 */
public interface EntityDispatcher<T extends EntityDispatcher<T>> {

    /**
     * 根据报文的内容分发到实际的类型处理
     * @param data 报文的内容
     * @return 返回实际类型的类对象
     */
    Class<? extends T> getRealClass(Object data);

}

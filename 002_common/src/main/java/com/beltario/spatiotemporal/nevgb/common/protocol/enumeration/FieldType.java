/*
 * Names the kinds of value a field annotation can declare. STRING, BYTE_ARRAY, INT and LONG carry
 * a default value-handler class. ENUM, LIST and OBJ use the no-argument constructor, so
 * getDefaultValueHandler returns null for them and callers must supply or resolve a handler
 * another way.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.enumeration;

import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.ValueHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.ByteArrayHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.IntegerHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.LongHandler;
import com.beltario.spatiotemporal.nevgb.common.protocol.handler.value.impl.primary.StringHandler;

/**
 * @description: field注解field标签field参数配置枚举值
 */
public enum FieldType {

    STRING(StringHandler.class),
    ENUM,
    BYTE_ARRAY(ByteArrayHandler.class),
    INT(IntegerHandler.class),
    LONG(LongHandler.class),
    LIST,
    OBJ;

    /**
     * Used by the four scalar constants to bind their default handler class.
     */
    FieldType(Class<? extends ValueHandler<?>> defaultValueHandler) {
        this.defaultValueHandler = defaultValueHandler;
    }

    /**
     * Leaves defaultValueHandler null; this is also why that field cannot be final.
     */
    FieldType() {
    }

    /**
     * Holds a class, not an instance; turning it into a handler is left to the caller, for example
     * through a handler factory.
     */
    private Class<? extends ValueHandler<?>> defaultValueHandler;

    public Class<? extends ValueHandler<?>> getDefaultValueHandler() {
        return defaultValueHandler;
    }
}

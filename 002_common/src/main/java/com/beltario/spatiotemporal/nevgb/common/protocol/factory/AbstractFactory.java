/*
 * Lazily creates and caches one instance of T per string key. getSingletonInstance first looks the
 * key up without locking. For an enum class it caches the first constant; otherwise it goes
 * through the synchronized newInstance, which checks again before reflective creation. If creation
 * fails, the error is logged, null is returned and nothing is cached, so a later call tries again.
 */
package com.beltario.spatiotemporal.nevgb.common.protocol.factory;

import com.beltario.spatiotemporal.nevgb.common.protocol.exception.DataParseException;
import com.beltario.spatiotemporal.nevgb.common.protocol.utils.FieldRuleVoUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description: 抽象工厂类
 */
public abstract class AbstractFactory<T> {
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractFactory.class);
    /**
     * Shared by all callers of one factory object; a concurrent map lets the unlocked lookup in
     * getSingletonInstance run alongside writes.
     */
    private final Map<String, T> beanMap = new ConcurrentHashMap<>();

    protected AbstractFactory() {
    }

    protected T getSingletonInstance(Class<? extends T> clz, String beanKey) {
        // With a blank key, the class's simple name becomes the key, so two classes that share a
        // simple name map to the same entry.
        if (StringUtils.isBlank(beanKey)) {
            beanKey = clz.getSimpleName();
        }
        T handler = beanMap.get(beanKey);
        if (handler == null) {
            if (clz.isEnum()) {
                // 枚举对象
                handler = clz.getEnumConstants()[0];
                // Written without the lock; racing callers store the same constant, so the result
                // does not change.
                beanMap.put(beanKey, handler);
            } else {
                // 普通对象
                handler = newInstance(clz, beanKey);
            }

        }
        return handler;
    }


    /**
     * Locks on the factory object and reads the map again, so two threads that both missed the
     * first lookup create only one instance.
     */
    private synchronized T newInstance(Class<? extends T> clz, String beanKey) {
        T handler = beanMap.get(beanKey);
        if (handler == null) {
            try {
                handler = FieldRuleVoUtils.newInstance(clz);
                beanMap.put(beanKey, handler);
            } catch (DataParseException e) {
                // Swallowing the exception makes the method return null, so callers must be ready
                // for a null handler.
                LOGGER.error("处理器：{}创建失败！", clz.getName(), e);
            }

        }
        return handler;
    }
}

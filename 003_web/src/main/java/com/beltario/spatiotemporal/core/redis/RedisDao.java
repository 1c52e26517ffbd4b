/*
 * Wraps the shared RedisTemplate in short calls for plain values and hashes, so every value goes
 * through that template's JSON serializer and keys stay plain strings. template() hands out the
 * template itself for anything these calls do not cover.
 */
package com.beltario.spatiotemporal.core.redis;

import com.alibaba.fastjson.JSONObject;

import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.Map;

/**
 * Redis操作
 */
@Component
public class RedisDao {

    private final RedisTemplate<String, Object> redisTemplate;

    public RedisDao(RedisTemplate<String, Object> redisTemplate) {
        this.redisTemplate = redisTemplate;
    }

    public RedisTemplate<String, Object> template() {
        return redisTemplate;
    }

    public boolean hasKey(String key) {
        // hasKey can answer null, and this turns that into false.
        return Boolean.TRUE.equals(redisTemplate.hasKey(key));
    }

    public void del(String... keys) {
        // All keys go to Redis in one delete call; keys that do not exist are ignored.
        redisTemplate.delete(Arrays.asList(keys));
    }

    public void put(String key, Object value) {
        redisTemplate.opsForValue().set(key, value);
    }

    public Object get(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    /**
     * 以文本取出缓存的值：字符串原样返回，其他对象为JSON，不存在时为null
     */
    public String getString(String key) {
        Object value = get(key);
        if (value == null || value instanceof String) {
            // For example, a cached token string is returned unchanged, while a cached User comes
            // back as its fastjson text.
            return (String) value;
        }
        return JSONObject.toJSONString(value);
    }

    public void putHashMap(String key, Map<String, ?> map) {
        redisTemplate.opsForHash().putAll(key, map);
    }

    public void putHashValue(String key, String field, Object value) {
        redisTemplate.opsForHash().put(key, field, value);
    }

    public void delHashItem(String key, String... fields) {
        // The cast passes the field names as the varargs array itself rather than as a single
        // element.
        redisTemplate.opsForHash().delete(key, (Object[]) fields);
    }
}

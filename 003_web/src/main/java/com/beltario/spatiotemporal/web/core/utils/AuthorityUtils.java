/*
 * Keeps the login session in Redis through RedisDao, with two keys written per login and lookups
 * made by token only.
 */
package com.beltario.spatiotemporal.web.core.utils;

import com.beltario.spatiotemporal.core.redis.RedisDao;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;

import org.springframework.stereotype.Component;

/**
 * 当前登录用户的缓存：令牌对应用户，spatiotemporal:username:用户名 对应令牌
 */
@Component
public class AuthorityUtils {

    private static final String USERNAME_KEY = "spatiotemporal:username:";

    private static RedisDao redisDao;

    public AuthorityUtils(RedisDao redisDao) {
        // The static methods read this field, so they work only after Spring has built this bean.
        AuthorityUtils.redisDao = redisDao;
    }

    /**
     * 以令牌为key缓存用户，并以用户名记下令牌
     */
    public static void putCurrentUser(String token, User user) {
        redisDao.put(token, user);
        // A later login by the same username overwrites this key with the new token, while the old
        // token's entry stays.
        redisDao.put(USERNAME_KEY + user.getUsername(), token);
    }

    /**
     * 令牌对应的用户，未登录时为null
     */
    public static Object getCurrentUser(String token) {
        return redisDao.get(token);
    }
}

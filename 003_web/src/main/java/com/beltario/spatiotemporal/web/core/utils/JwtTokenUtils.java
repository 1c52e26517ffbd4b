/*
 * Signs and reads HS512 JSON Web Tokens with a key held in a static field. Spring fills that field
 * from configuration through setSecret, which lets callers use the static methods without a bean
 * reference.
 */
package com.beltario.spatiotemporal.web.core.utils;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

/**
 * JWT令牌工具，签名密钥取自设置 spatiotemporal.jwt.secret
 */
@Component
public class JwtTokenUtils {

    /**
     * Stays null until Spring calls setSecret, so tokens must not be made or parsed before then.
     */
    private static byte[] secret;

    @Value("${spatiotemporal.jwt.secret}")
    public void setSecret(String secret) {
        JwtTokenUtils.secret = secret.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * 生成令牌
     *
     * @param username 用户名，作为令牌主题
     * @param seconds  有效秒数
     * @param claims   载荷
     * @return 令牌
     */
    public static String generateToken(String username, long seconds, Map<String, Object> claims) {
        long now = System.currentTimeMillis();
        // setClaims replaces the whole claim set, so the subject and times are set after it, and a
        // sub entry in claims is overwritten by username. Expiry is now plus seconds × 1000 ms;
        // for example, 3600 gives one hour later.
        return Jwts.builder()
                .setClaims(claims)
                .setSubject(username)
                .setIssuedAt(new Date(now))
                .setExpiration(new Date(now + seconds * 1000))
                .signWith(SignatureAlgorithm.HS512, secret)
                .compact();
    }

    /**
     * 校验令牌并取出用户名；签名不符或已过期时抛出JwtException
     */
    public static String parseToken(String token) {
        return Jwts.parser().setSigningKey(secret).parseClaimsJws(token).getBody().getSubject();
    }
}

/*
 * Stand-in for outside code (com.inzy registration library), written from its callers: put on the
 * application class, it makes the started program register its own address in Redis.
 */
package com.inzy.common.config;

import org.springframework.context.annotation.Import;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 开启服务注册
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Import(ServerRegistrar.class)
public @interface EnableServerRegister {

    /**
     * Whether the started program registers itself.
     */
    boolean autoRegister() default true;

    /**
     * Seconds between two registrations.
     */
    long period() default 60;
}

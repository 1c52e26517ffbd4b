/*
 * Stand-in for outside code (com.inzy registration library), written from its callers: the Redis
 * key prefix under which started programs register themselves.
 */
package com.inzy.common.constant;

/**
 * 服务注册常量
 */
public final class RegisterConstants {

    /**
     * A program registers under SERVICE_REGISTER_KEY + applicationName + ":" + url.
     */
    public static final String SERVICE_REGISTER_KEY = "spatiotemporal:service:register:";

    private RegisterConstants() {
    }
}

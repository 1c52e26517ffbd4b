package com.beltario.spatiotemporal.web.core.permission;

import com.beltario.spatiotemporal.web.core.constants.enums.PermissionType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口对应的权限资源
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PermissionSource {

    /**
     * 权限编码
     */
    String code();

    /**
     * 权限名称
     */
    String name();

    /**
     * 权限类型
     */
    PermissionType permType();
}

package com.beltario.spatiotemporal.web.core.constants.enums;

/**
 * 权限类型
 */
public enum PermissionType {
    /**
     * 菜单
     */
    MENU,
    /**
     * 按钮
     */
    BUTTON
}

/*
 * Holds one menu permission of a user as a name and menu type pair.
 */
package com.beltario.spatiotemporal.web.core.domain.entity.admin;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 用户拥有的菜单权限
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Authority implements Serializable {

    private static final long serialVersionUID = 2846014583394729145L;

    /**
     * 菜单名称
     */
    private String name;

    /**
     * 菜单类型
     */
    private Integer menuType;
}

/*
 * Maps admin_menu rows, which form a tree through parentId. MenuDao treats a null or 0 parentId as
 * top level, and it sorts role menus by parent_id, then order_no. typeName and children are filled
 * in memory only and never stored.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 系统菜单
 */
@Data
@TableName("admin_menu")
public class Menu implements Serializable {

    private static final long serialVersionUID = -2953270623180364931L;

    /**
     * No IdType is given, so the global id strategy applies. Both ids here are written to JSON as
     * strings.
     */
    @TableId
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Null or 0 marks a top-level menu.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentId;

    private String name;

    /**
     * 路由地址
     */
    private String path;

    private String icon;

    private Integer orderNo;

    /**
     * 菜单类型：1 目录，2 菜单，3 按钮（字典 menuType）
     */
    private Integer menuType;

    /**
     * 是否隐藏：0 显示，1 隐藏
     */
    @TableField("is_hidden")
    private Integer hidden;

    /**
     * MenuDao's role query returns only rows where this is 0.
     */
    @TableField("is_deleted")
    private Integer deleted;

    /**
     * 菜单类型名称
     */
    @TableField(exist = false)
    private String typeName;

    /**
     * Not a column; holds child menus when a tree is built in memory.
     */
    @TableField(exist = false)
    private List<Menu> children;
}

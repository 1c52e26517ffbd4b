/*
 * Maps admin_menu_icon: one selectable icon name per row.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * 菜单图标
 */
@Data
@TableName("admin_menu_icon")
public class MenuIcon implements Serializable {

    private static final long serialVersionUID = 3370124465120931557L;

    /**
     * The global id strategy applies, because no IdType is set. The id is serialized as a JSON
     * string.
     */
    @TableId
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    private String icon;
}

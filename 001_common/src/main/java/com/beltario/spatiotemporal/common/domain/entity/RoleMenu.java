/*
 * Maps a row of admin_role_menu that links one role to one menu with a selection state. There is
 * no @TableId, so it has no primary key of its own. Both IDs go to JSON as strings, and equality
 * covers all three fields.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 *  角色菜单
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper=true)
@TableName("admin_role_menu")
public class RoleMenu implements Serializable {

    /**
     * Fixed so that previously serialized instances stay compatible.
     */
    private static final long serialVersionUID = -4213017697388330360L;

    /**
     * 角色主键
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long roleId;

    /**
     * 菜单主键
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long menuId;

    /**
     * 选中状态：全选、半选
     */
    private String selectedStatus;

}

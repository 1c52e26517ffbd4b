/*
 * Maps admin_user_role link rows between a user and a role. The class declares no @TableId, so
 * there is no primary-key mapping, and UserRoleDao addresses rows by user_id.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户角色关联
 */
@Data
@TableName("admin_user_role")
public class UserRole implements Serializable {

    private static final long serialVersionUID = 1638264097417790372L;

    /**
     * Both ids are written to JSON as strings, so large values stay exact in JavaScript.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long userId;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long roleId;
}

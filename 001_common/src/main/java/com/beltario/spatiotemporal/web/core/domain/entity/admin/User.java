/*
 * Maps the admin_user table on top of CommonEntity's audit columns and also carries login data
 * (roles, authorities, permissions, access token) that is marked exist = false so MyBatis-Plus
 * never reads or writes it as columns.
 */
package com.beltario.spatiotemporal.web.core.domain.entity.admin;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.beltario.spatiotemporal.web.core.domain.entity.CommonEntity;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 系统用户
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@TableName("admin_user")
public class User extends CommonEntity {

    private static final long serialVersionUID = -1406224535374916345L;

    @TableId
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    private String username;

    private String password;

    private String salt;

    /**
     * 姓名
     */
    private String name;

    /**
     * Sent as a JSON string like the id, so large values keep their digits in JavaScript clients.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long orgId;

    /**
     * 是否停用：false 正常，true 停用
     */
    @TableField("is_enabled")
    private boolean enabled;

    /**
     * 逻辑删除：0 正常，1 删除
     */
    @TableField("is_deleted")
    private Integer deleted;

    /**
     * 角色：登录时为角色编码，维护用户时为角色ID
     */
    @TableField(exist = false)
    private List<String> roles;

    @TableField(exist = false)
    private List<Authority> authorities;

    @TableField(exist = false)
    private List<String> permissions;

    /**
     * 单点登录返回的access-token
     */
    @TableField(exist = false)
    private String accessToken;
}

/*
 * Maps admin_role rows: code, name, description and a logical-delete flag. RoleDao returns only
 * roles whose is_deleted is 0.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * 角色
 */
@Data
@TableName("admin_role")
public class Role implements Serializable {

    private static final long serialVersionUID = -7453203187561220369L;

    /**
     * The global id strategy applies. The id reaches JSON as a string.
     */
    @TableId
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    private String code;

    private String name;

    private String description;

    /**
     * Explicit column name, because the Java field drops the is_ prefix.
     */
    @TableField("is_deleted")
    private Integer deleted;
}

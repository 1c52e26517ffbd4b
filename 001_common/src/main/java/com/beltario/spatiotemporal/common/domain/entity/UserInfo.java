/*
 * Maps admin_user_info: avatar path, phone and email tied to a user. UserInfoDao reads it by
 * userId and takes the lowest-id row.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户扩展信息
 */
@Data
@TableName("admin_user_info")
public class UserInfo implements Serializable {

    private static final long serialVersionUID = -5012389576301528724L;

    /**
     * The global id strategy applies. The id goes to JSON as a string.
     */
    @TableId
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * Refers to the owning user. It is serialized as a string, the same as id.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long userId;

    /**
     * 头像路径
     */
    private String avatar;

    private String phone;

    private String email;
}

/*
 * Maps a row of dev_user_cropcert: a company name recorded for a user id, with a logical-delete
 * flag. The Java field deleted is mapped explicitly to the is_deleted column.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 开发者账户认证信息
 * </p>
 */
@Data
@TableName("dev_user_cropcert")
public class UserCropcert implements Serializable {

    private static final long serialVersionUID = 7191276365722754542L;

    /**
     * IdType.AUTO: the database fills the id on insert. It is emitted as a JSON string; userId
     * stays a number.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 企业名称
     */
    private String corpName;

    /**
     * 逻辑删除
     */
    @TableField("is_deleted")
    private Integer deleted;
}

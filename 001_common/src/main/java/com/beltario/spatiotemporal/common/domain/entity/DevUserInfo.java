/*
 * Maps a row of dev_user_info: the real name tied to a user id, plus a logical-delete flag. The
 * Java field deleted is mapped explicitly to the is_deleted column, because the names differ.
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
 * 开发者用户信息
 * </p>
 */
@Data
@TableName("dev_user_info")
public class DevUserInfo implements Serializable {

    private static final long serialVersionUID = 7023909146895931517L;

    /**
     * The database assigns the id on insert (IdType.AUTO). It is emitted as a JSON string; userId
     * is not.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 用户ID
     */
    private Long userId;

    /**
     * 真实姓名
     */
    private String realName;

    /**
     * 逻辑删除
     */
    @TableField("is_deleted")
    private Integer deleted;
}

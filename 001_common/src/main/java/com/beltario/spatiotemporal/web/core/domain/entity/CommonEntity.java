/*
 * Gives entities shared audit columns (creator, creation time, updater, update time), mapped by
 * MyBatis-Plus @TableField and formatted for JSON at UTC+8.
 */
package com.beltario.spatiotemporal.web.core.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 实体公共字段：创建人、创建时间、修改人、修改时间
 */
@Data
public abstract class CommonEntity implements Serializable {

    private static final long serialVersionUID = 1924386392384659573L;

    /**
     * Each field names its column explicitly, so renaming the Java field does not change the
     * mapping.
     */
    @TableField("create_user")
    private Long createUser;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField("create_time")
    private Date createTime;

    @TableField("update_user")
    private Long updateUser;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @TableField("update_time")
    private Date updateTime;

    /**
     * 实体主键，由子类给出
     */
    public abstract Long getId();
}

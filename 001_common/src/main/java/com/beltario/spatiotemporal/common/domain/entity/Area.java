/*
 * Maps admin_area rows, one administrative region each. The tree links by code, not by id: a row's
 * parentCode holds the areaCode of its parent. children is filled in memory when a tree is built
 * and is never stored.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;
import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 行政区域，上下级由 area_code 与 parent_code 关联
 */
@Data
@TableName("admin_area")
public class Area implements Serializable {

    private static final long serialVersionUID = 8630124982031357702L;

    /**
     * Key column area_id. No IdType is given, so MyBatis-Plus falls back to its configured global
     * id strategy.
     */
    @TableId("area_id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long areaId;

    private String areaCode;

    private String parentCode;

    private String name;

    /**
     * 层级
     */
    private Integer layer;

    private Integer orderNum;

    /**
     * 状态：1 启用，0 停用
     */
    private Integer status;

    private String remark;

    /**
     * Written to JSON as 'yyyy-MM-dd HH:mm:ss' in GMT+8, so an instant of 00:00 UTC shows as
     * 08:00:00. gmtModified below uses the same format.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtCreate;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date gmtModified;

    /**
     * exist = false keeps this field out of every generated SQL statement, and plain reads leave
     * it null.
     */
    @TableField(exist = false)
    private List<Area> children;
}

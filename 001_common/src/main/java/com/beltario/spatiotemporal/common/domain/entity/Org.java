/*
 * Maps admin_org rows, an organization tree linked through parentId. Both ids are written to JSON
 * as strings. children is assembled in memory and has no column.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 组织机构
 */
@Data
@TableName("admin_org")
public class Org implements Serializable {

    private static final long serialVersionUID = 5283614587203149236L;

    /**
     * No IdType is set, so the configured global id strategy fills the id.
     */
    @TableId
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentId;

    private String name;

    /**
     * 机构编码，由CodeUtils生成
     */
    private String code;

    private Integer orderNo;

    /**
     * exist = false keeps this field out of SQL; it stays null unless a tree is built.
     */
    @TableField(exist = false)
    private List<Org> children;
}

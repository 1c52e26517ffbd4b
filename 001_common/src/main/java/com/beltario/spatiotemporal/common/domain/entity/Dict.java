/*
 * Maps admin_dict, which holds category rows (no parent) and item rows. For every row whose
 * parent_id equals a category's id, DictDao.updateDictChildType copies the category's value into
 * dict_type. A change to a category's value therefore needs that call, or its items keep the old
 * type.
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
 * 数据字典：分类行（无上级）与字典项行（dict_type 为分类的 value）
 */
@Data
@TableName("admin_dict")
public class Dict implements Serializable {

    private static final long serialVersionUID = -3518297456137092548L;

    /**
     * No IdType is given, so the global id strategy applies. Like parentId, it is written to JSON
     * as a string.
     */
    @TableId
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentId;

    /**
     * On item rows this equals the parent category's value.
     */
    private String dictType;

    private String value;

    private String label;

    private Integer orderNo;

    /**
     * Explicit mapping, because the Java name and the is_hidden column name differ; the same holds
     * for deleted and is_deleted.
     */
    @TableField("is_hidden")
    private Integer hidden;

    @TableField("is_deleted")
    private Integer deleted;

    /**
     * Not a column; holds a category's items when a tree is assembled in memory.
     */
    @TableField(exist = false)
    private List<Dict> children;
}

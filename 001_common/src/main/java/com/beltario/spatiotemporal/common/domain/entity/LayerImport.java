/*
 * Maps a row of dr_dataset_import: the layer name and import script recorded for a dataset.
 * datasetId holds a dataset id and is serialized as a plain number.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 数据集导入脚本信息
 * </p>
 */
@Data
@TableName("dr_dataset_import")
public class LayerImport implements Serializable {

    private static final long serialVersionUID = 5103696574582470008L;

    /**
     * The database fills the id on insert (IdType.AUTO). ToStringSerializer sends it to JSON as a
     * string.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 数据集ID
     */
    private Long datasetId;

    /**
     * 图层名称
     */
    private String layerName;

    /**
     * 导入脚本
     */
    private String importScript;
}

/*
 * Maps one row of dr_dataset_layer, which links a dataset to a layer with a sort value that orders
 * layers within the dataset; Lombok's equals compares all four fields.
 */
package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 * 数据集-图层对应关系
 * </p>
 *
 */
@TableName(value = "dr_dataset_layer")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DatasetLayer implements Serializable {

    /**
     * 数据集ID
     */
    @TableField(value = "dataset_id")
    private Long datasetId;

    /**
     * 图层id
     */
    @TableField(value = "layer_id")
    private Long layerId;

    /**
     * <p>
     * 图层排序
     * </p>
     * <p>
     * 数据集中图层依据此字段进行排序
     * </p>
     */
    @TableField(value = "sort")
    private Integer sort;



    /**
     * This field is excluded from the table mapping, so MyBatis-Plus inserts and selects leave it
     * null unless code sets it.
     */
    @TableField(exist = false)
    private Long datasourceId;

}

package com.beltario.spatiotemporal.common.domain.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.Serializable;

/**
 * <p>
 * 数据集-文件对应关系
 * </p>
 *
 */
@TableName(value = "dr_dataset_file")
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DatasetFile implements Serializable {

    /**
     * 数据集ID
     */
    @TableField(value = "dataset_id")
    private Long datasetId;

    /**
     * 文件ID
     */
    @TableField(value = "file_id")
    private Long fileId;

}

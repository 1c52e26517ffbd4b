/*
 * Maps a row of dr_dataset_manager: a dataset service with a name, a description and the id of the
 * data source it uses. Only the own id is serialized as a string.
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
 * 数据集服务
 * </p>
 */
@Data
@TableName("dr_dataset_manager")
public class DatasetManager implements Serializable {

    private static final long serialVersionUID = 8547788447676023536L;

    /**
     * The database assigns the id on insert. It is written to JSON as a string, so large values
     * survive JavaScript number precision.
     */
    @TableId(value = "id", type = IdType.AUTO)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 数据集名称
     */
    private String name;

    /**
     * 数据源ID
     */
    private Long datasourceId;

    /**
     * 描述
     */
    private String description;
}

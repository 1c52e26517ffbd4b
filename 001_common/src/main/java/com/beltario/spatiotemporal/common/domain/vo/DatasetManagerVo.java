/*
 * Adds paging fields and a file id to the dataset manager entity, and Lombok generates accessors
 * for them.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.DatasetManager;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 数据集管理VO，附带分页参数
 */
@Data
public class DatasetManagerVo extends DatasetManager {
    @ApiModelProperty(value = "分页参数：当前页数")
    private long current;

    @ApiModelProperty(value = "分页参数：每页显示条数")
    private long size;

    /**
     * This is a primitive long, so it is 0 when not set.
     */
    private long fileId;
}

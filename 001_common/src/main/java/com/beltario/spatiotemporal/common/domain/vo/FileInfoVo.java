/*
 * Extends the file info entity with page number and page size, both primitive longs that default
 * to 0.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.FileInfo;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 数据集元数据VO，附带分页参数
 */
@Data
public class FileInfoVo extends FileInfo {
    @ApiModelProperty(value = "分页参数：当前页数")
    private long current;

    @ApiModelProperty(value = "分页参数：每页显示条数")
    private long size;
}

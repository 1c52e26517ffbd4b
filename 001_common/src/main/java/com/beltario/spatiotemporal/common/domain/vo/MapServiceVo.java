/*
 * Extends the map service entity with paging fields, an uploaded multipart file and a flag for
 * high-precision maps.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.MapService;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.springframework.web.multipart.MultipartFile;

/**
 * 地图服务VO，附带分页参数及上传文件
 */
@Data
public class MapServiceVo extends MapService {
    @ApiModelProperty(value = "分页参数：当前页数")
    private long current;

    @ApiModelProperty(value = "分页参数：每页显示条数")
    private long size;

    @ApiModelProperty(value = "文件")
    private MultipartFile file;

    /**
     * This is a boxed Integer, so null is possible besides the documented values 1 and 2.
     */
    @ApiModelProperty(value = "是否高精地图 1:是 2:否")
    private Integer isHdMap;
}

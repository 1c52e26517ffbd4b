/*
 * Extends the map engine key entity with page number and page size fields whose accessors Lombok
 * generates.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.MapEngineKey;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 密钥管理VO，附带分页参数
 */
@Data
public class KeyManagementVO extends MapEngineKey {

    @ApiModelProperty(value = "分页参数：当前页数")
    private long current;

    @ApiModelProperty(value = "分页参数：每页显示条数")
    private long size;
}

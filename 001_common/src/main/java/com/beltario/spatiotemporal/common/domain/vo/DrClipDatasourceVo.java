/*
 * Carries a datasource entity plus paging fields, a list of its tables, a geohash string and a
 * database name, with Lombok generating the accessors.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.DrClipDatasource;
import com.beltario.spatiotemporal.common.domain.entity.DrClipTable;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.util.List;

/**
 * 数据源VO，附带分页参数及数据表列表
 */
@Data
public class DrClipDatasourceVo extends DrClipDatasource {
    @ApiModelProperty(value = "分页参数：当前页数")
    private long current;

    @ApiModelProperty(value = "分页参数：每页显示条数")
    private long size;

    /**
     * This list is null until set, because no empty list is created here.
     */
    private List<DrClipTable> drClipTableList;

    private String geohash;

    private String databaseName;

}

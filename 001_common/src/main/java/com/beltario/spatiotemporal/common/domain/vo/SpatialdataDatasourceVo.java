/*
 * Adds current page and page size to the datasource entity so one object carries filter fields and
 * paging; generated equality ignores inherited fields.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.SpatialdataDatasource;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 数据源 模型层
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SpatialdataDatasourceVo extends SpatialdataDatasource {

  @ApiModelProperty(value = "分页参数：当前页数")
  private long current;

  @ApiModelProperty(value = "分页参数：每页显示条数")
  private long size;
}

/*
 * Adds current page and page size to the import entity so one object carries filter fields and
 * paging; generated equality ignores inherited fields.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.SpatialdataImport;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 导入数据 模型层
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SpatialdataImportVO extends SpatialdataImport {

  @ApiModelProperty(value = "分页参数：当前页数")
  private long current;

  @ApiModelProperty(value = "分页参数：每页显示条数")
  private long size;
}

/*
 * Adds current page and page size to the map tile entity; the generated equals and hashCode
 * compare only these two fields, ignoring inherited ones.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.SmMapTiles;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * 地图数据
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class SmMapTilesVo extends SmMapTiles {

  @ApiModelProperty(value = "分页参数：当前页数")
  private long current;

  @ApiModelProperty(value = "分页参数：每页显示条数")
  private long size;

}

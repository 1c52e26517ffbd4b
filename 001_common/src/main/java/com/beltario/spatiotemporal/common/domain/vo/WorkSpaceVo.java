/*
 * Adds current page and page size to the workspace entity; the generated equals and hashCode
 * compare only these two fields, not inherited ones.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.WorkSpace;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * WorkSpaceVo
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class WorkSpaceVo extends WorkSpace {

  @ApiModelProperty(value = "分页参数：当前页数")
  private long current;

  @ApiModelProperty(value = "分页参数：每页显示条数")
  private long size;
}

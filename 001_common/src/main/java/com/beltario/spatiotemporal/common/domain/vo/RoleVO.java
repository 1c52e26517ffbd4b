/*
 * Carries role data for the API: the role's ID and name, paging values, the chosen permission menu
 * IDs (split into fully and half checked lists), and extra query conditions.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.beltario.spatiotemporal.common.domain.entity.RoleMenu;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RoleVO
 */
@ApiModel(description = "角色VO")
@Data
public class RoleVO implements Serializable {

  private static final long serialVersionUID = 8233123047520335500L;

  @ApiModelProperty(value = "角色ID")
  private Long roleId;

  @ApiModelProperty(value = "角色名")
  private String roleName;

  /**
   * Primitive, so it reads 0 rather than null when a request omits it, as size does.
   */
  @ApiModelProperty(value = "分页参数：当前页数")
  private long current;

  @ApiModelProperty(value = "分页参数：每页显示条数")
  private long size;

  @ApiModelProperty(value = "所选角色权限ID")
  private Long[] menuIds;

  @ApiModelProperty(value = "打勾的角色权限")
  private List<RoleMenu> selectedMenuIds;

  @ApiModelProperty(value = "半选的角色权限")
  private List<RoleMenu> halfMenuIds;

  /**
   * Starts as an empty map, so keys can be added without a null check unless a setter replaces it.
   */
  @ApiModelProperty(value = "查询条件")
  private Map<String, Object> condition = new HashMap<>();

}

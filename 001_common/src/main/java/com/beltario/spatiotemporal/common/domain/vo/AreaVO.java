/*
 * Query conditions for paging areas: a name for fuzzy matching, a parent area code, and the page
 * number and page size.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 区域分页查询条件
 */
@ApiModel(description = "区域VO")
@Data
public class AreaVO implements Serializable {

    private static final long serialVersionUID = -8416290371250783140L;

    @ApiModelProperty(value = "区域名称（模糊查询）")
    private String name;

    @ApiModelProperty(value = "上级区域编码")
    private String parentCode;

    /**
     * The primitive long makes an absent value 0 rather than null; size works the same way.
     */
    @ApiModelProperty(value = "分页参数：当前页数")
    private long current;

    @ApiModelProperty(value = "分页参数：每页显示条数")
    private long size;
}

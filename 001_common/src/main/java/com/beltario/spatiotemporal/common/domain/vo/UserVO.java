/*
 * Serves both as the filter for the user list and as one row of its result, with Lombok @Data
 * accessors and the same paging fields the query reads.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户列表的查询条件与行
 */
@ApiModel(description = "用户VO")
@Data
public class UserVO implements Serializable {

    private static final long serialVersionUID = 6108934726150387791L;

    /**
     * Both Long ids go out as JSON strings through ToStringSerializer, so large values are not
     * rounded by JavaScript number parsing.
     */
    @ApiModelProperty(value = "用户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "用户名（模糊查询）")
    private String username;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "组织机构ID，0 为全部")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long orgId;

    @ApiModelProperty(value = "组织机构名称")
    private String orgName;

    /**
     * Boxed Boolean, so a filter can leave it null; the text in the annotation is the only
     * statement of what true means here.
     */
    @ApiModelProperty(value = "是否停用")
    private Boolean enabled;

    @ApiModelProperty(value = "创建时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private Date createTime;

    /**
     * The paging fields are primitive long, unlike OperationLogVO's Long, so anything not sent
     * defaults to 0 instead of null; startrow is a separate field and is not computed here from
     * current and size.
     */
    @ApiModelProperty(value = "分页参数：当前页数")
    private long current;

    @ApiModelProperty(value = "分页参数：每页显示条数")
    private long size;

    @ApiModelProperty(value = "分页参数：起始行")
    private long startrow;
}

/*
 * Holds the user data returned after login: ids, login name and display name, with accessors
 * generated by Lombok @Data.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 登录返回的用户信息
 */
@ApiModel(description = "登录用户VO")
@Data
public class SimpleUserVO implements Serializable {

    private static final long serialVersionUID = -2215803985427615240L;

    /**
     * ToStringSerializer writes the Long as a JSON string, so ids above 2^53 keep every digit in
     * JavaScript clients that would otherwise round them.
     */
    @ApiModelProperty(value = "用户ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long userId;

    @ApiModelProperty(value = "用户名")
    private String username;

    @ApiModelProperty(value = "姓名")
    private String name;

    @ApiModelProperty(value = "组织机构ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long orgId;
}

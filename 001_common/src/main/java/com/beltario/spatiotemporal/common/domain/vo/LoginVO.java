/*
 * Login request body carrying the username and password.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * 登录参数
 */
@ApiModel(description = "登录VO")
@Data
public class LoginVO implements Serializable {

    private static final long serialVersionUID = 4716308617232604159L;

    @ApiModelProperty(value = "用户名")
    private String username;

    @ApiModelProperty(value = "密码")
    private String password;
}

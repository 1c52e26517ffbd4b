/*
 * Request body for single sign-on authentication: a system code plus a token.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 单点登录认证请求
 */
@Data
public class CasUserLoginBean implements Serializable {

    private static final long serialVersionUID = -4863154402178436318L;

    /**
     * 系统编码
     */
    private String appId;

    /**
     * 单点登录令牌
     */
    private String token;
}

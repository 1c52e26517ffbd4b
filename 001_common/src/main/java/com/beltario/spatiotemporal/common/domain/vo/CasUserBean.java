/*
 * Holds the rows that UserDao.selectAllUserInfo returns, matched by the username, password and
 * name columns.
 */
package com.beltario.spatiotemporal.common.domain.vo;

import lombok.Data;

import java.io.Serializable;

/**
 * 同步到单点登录中心的用户
 */
@Data
public class CasUserBean implements Serializable {

    private static final long serialVersionUID = 7712480352954913605L;

    private String username;

    /**
     * 同步时为Base64编码的密码
     */
    private String password;

    private String name;
}

package com.beltario.spatiotemporal.web.service.system;

import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;

/**
 * 认证服务类
 */
public interface IAuthService {

    /**
     * 登录
     * @param username
     * @param password
     * @return
     */
    User login(String username, String password);

    /**
     * 登出
     * @param token
     */
    void logout(String token);

    /**
     * 刷新
     * @param token
     * @return
     */
    User refresh(String token);

    /**
     * 获取用户信息
     * @param token
     * @return
     */
    User getUserByToken(String token);
}

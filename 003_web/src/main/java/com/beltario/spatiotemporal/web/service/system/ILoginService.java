package com.beltario.spatiotemporal.web.service.system;

import com.beltario.spatiotemporal.common.domain.vo.LoginVO;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;

/**
 * 用户登录
 */
public interface ILoginService {

    /**
     * 登录
     * @param loginVO
     * @return
     */
    User login(LoginVO loginVO);

    /**
     * 输入票据登录
     * @param ticket
     * @return
     */
    User casLogin(String ticket);

    /**
     * 登出
     * @param token
     */
    void logout(String token);

    /**
     * 修改密码
     * @param loginVO
     * @return
     */
    boolean changePassword(LoginVO loginVO);

    /**
     * 获取验证码
     * @param loginVO
     * @return
     */
    String getVerifyCode(LoginVO loginVO);
}

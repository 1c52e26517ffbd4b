package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.vo.UserVO;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;
import com.beltario.spatiotemporal.web.core.domain.vo.ReturnVO;

/**
 * <p>
 * 用户表 服务类
 * </p>
 */
public interface IUserService extends IService<User> {

    /**
     * 分页查询用户
     *
     * @param userVO
     * @return
     */
    IPage<UserVO> page(UserVO userVO);

    /**
     * 获取用户信息
     *
     * @param userId
     * @return
     */
    User getUser(Long userId);

    /**
     * 添加用户
     *
     * @param user
     * @return
     */
    ReturnVO<Boolean> addUser(User user);

    /**
     * 更新用户信息
     *
     * @param user
     * @return
     */
    ReturnVO<Boolean> updateUser(User user);

    /**
     * 删除用户
     *
     * @param userId
     * @return
     */
    ReturnVO<Boolean> deleteUser(Long userId);

    /**
     * 同步用户
     *
     * @param accountName
     * @return
     */
    ReturnVO<Boolean> userSyncToCenter(String accountName);

    /**
     * 从cas服务器获取用户进行登录
     *
     * @param ticket
     * @param accountName
     * @param sign
     * @return
     */
    ReturnVO<Void> ssoUser(String ticket,String accountName,String sign);

}

/*
 * Extends the MyBatis-Plus UserInfo service with an attachment upload that returns a string and a
 * lookup by id.
 */
package com.beltario.spatiotemporal.web.service.system;

import com.baomidou.mybatisplus.extension.service.IService;
import com.beltario.spatiotemporal.common.domain.entity.UserInfo;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 用户详细表 服务类
 * </p>
 */
public interface IUserInfoService extends IService<UserInfo> {
    String upload(MultipartFile attachment);

    UserInfo getUserInfo(Long userId);
}

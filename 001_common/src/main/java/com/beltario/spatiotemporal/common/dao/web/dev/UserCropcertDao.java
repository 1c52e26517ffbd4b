package com.beltario.spatiotemporal.common.dao.web.dev;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.UserCropcert;

/**
 * <p>
 * 开发者账户认证信息表 Mapper 接口
 * </p>
 *
 */
public interface UserCropcertDao extends BaseMapper<UserCropcert> {

}

package com.beltario.spatiotemporal.common.dao.web.om;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.AppKey;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface AppKeyDao extends BaseMapper<AppKey> {

}

package com.beltario.spatiotemporal.common.dao.web.om;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.ApiResource;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
public interface ApiResourceDao extends BaseMapper<ApiResource> {

}

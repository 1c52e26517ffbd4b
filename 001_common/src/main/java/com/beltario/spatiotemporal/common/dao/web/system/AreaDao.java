package com.beltario.spatiotemporal.common.dao.web.system;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.Area;

/**
 * <p>
 * 行政区域 Mapper 接口
 * </p>
 */
public interface AreaDao extends BaseMapper<Area> {
}

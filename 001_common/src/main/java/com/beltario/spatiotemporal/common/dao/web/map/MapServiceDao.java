package com.beltario.spatiotemporal.common.dao.web.map;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.MapService;

/**
 * <p>
 * 地图服务表 Mapper 接口
 * </p>
 *
 */
public interface MapServiceDao extends BaseMapper<MapService> {

}

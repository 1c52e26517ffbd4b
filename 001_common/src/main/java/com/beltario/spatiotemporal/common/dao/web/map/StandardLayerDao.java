package com.beltario.spatiotemporal.common.dao.web.map;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.StandardLayer;

/**
 * <p>
 * 标准图层表 Mapper 接口
 * </p>
 *
 */
public interface StandardLayerDao extends BaseMapper<StandardLayer> {

}

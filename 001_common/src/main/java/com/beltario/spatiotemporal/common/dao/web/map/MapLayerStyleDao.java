package com.beltario.spatiotemporal.common.dao.web.map;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.MapLayerStyle;

/**
 * <p>
 * 样式表 Mapper 接口
 * </p>
 *
 */
public interface MapLayerStyleDao extends BaseMapper<MapLayerStyle> {

}

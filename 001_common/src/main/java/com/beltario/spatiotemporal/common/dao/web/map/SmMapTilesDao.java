package com.beltario.spatiotemporal.common.dao.web.map;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.SmMapTiles;

/**
 * <p>
 * 瓦片表 Mapper 接口
 * </p>
 *
 */
public interface SmMapTilesDao extends BaseMapper<SmMapTiles> {

}

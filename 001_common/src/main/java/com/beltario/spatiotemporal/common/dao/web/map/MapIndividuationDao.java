package com.beltario.spatiotemporal.common.dao.web.map;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.MapIndividuation;

/**
 * <p>
 * 个性化样式表 Mapper 接口
 * </p>
 *
 */
public interface MapIndividuationDao extends BaseMapper<MapIndividuation> {

}

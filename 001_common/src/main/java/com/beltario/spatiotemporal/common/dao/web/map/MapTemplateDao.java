package com.beltario.spatiotemporal.common.dao.web.map;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.MapTemplate;

/**
 * <p>
 * 模板表 Mapper 接口
 * </p>
 *
 */
public interface MapTemplateDao extends BaseMapper<MapTemplate> {

}

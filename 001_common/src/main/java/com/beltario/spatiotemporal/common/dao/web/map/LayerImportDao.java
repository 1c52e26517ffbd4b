package com.beltario.spatiotemporal.common.dao.web.map;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.LayerImport;

/**
 * <p>
 * 图层导入表 Mapper 接口
 * </p>
 *
 */
public interface LayerImportDao extends BaseMapper<LayerImport> {

}

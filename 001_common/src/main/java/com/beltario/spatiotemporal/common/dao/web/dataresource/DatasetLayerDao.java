package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.DatasetLayer;

/**
 * <p>
 * 数据集图层表 Mapper 接口
 * </p>
 *
 */
public interface DatasetLayerDao extends BaseMapper<DatasetLayer> {

}

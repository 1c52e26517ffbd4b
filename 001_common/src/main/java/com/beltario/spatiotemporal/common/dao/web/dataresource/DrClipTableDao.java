package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.DrClipTable;

/**
 * <p>
 * 裁剪表 Mapper 接口
 * </p>
 *
 */
public interface DrClipTableDao extends BaseMapper<DrClipTable> {

}

package com.beltario.spatiotemporal.common.dao.web.cover;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.cover.TMapCover;

/**
 * <p>
 * 数据列表tmap子表 Mapper 接口
 * </p>
 *
 */
public interface TMapCoverDao extends BaseMapper<TMapCover> {

}

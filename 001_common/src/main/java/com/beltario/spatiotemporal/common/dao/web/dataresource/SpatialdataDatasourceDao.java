package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.SpatialdataDatasource;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 地图数据 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface SpatialdataDatasourceDao extends BaseMapper<SpatialdataDatasource> {

}

package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.WorkSpaceDatasource;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 工作空间和数据源关联表dao Mapper 接口
 * </p>
 *
 */
@Mapper
public interface WorkSpaceDatasourceDao extends BaseMapper<WorkSpaceDatasource> {

}

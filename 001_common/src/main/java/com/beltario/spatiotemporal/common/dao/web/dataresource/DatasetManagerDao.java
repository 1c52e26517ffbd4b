/*
 * MyBatis-Plus mapper for dataset_manager that adds a layer listing, a filtered manager query and
 * a database-name lookup by manager id.
 */
package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.DatasetManager;
import com.beltario.spatiotemporal.common.domain.vo.DatasetManagerVo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 数据集服务表 Mapper 接口  针对数据库表dataset_manager进行CRUD操作
 * </p>
 *
 */
@Mapper
public interface DatasetManagerDao extends BaseMapper<DatasetManager> {
    /**
     * Each map is one result row keyed by column name, covering the layers of the manager with
     * this id.
     */
    List<Map<String,Object>> queryLayerList(Long dmId);

    List<DatasetManager> getdatasetManagerNe(DatasetManagerVo datasetManagerVo);

    String getdbNameBydmId(Long id);
}

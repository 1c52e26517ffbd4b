package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.LayerImport;

import org.apache.ibatis.annotations.Mapper;

/**
 * <p>
 * 数据集导入脚本信息表 Mapper 接口
 * </p>
 *
 */

@Mapper
public interface DatasetImportDao extends BaseMapper<LayerImport> {

}

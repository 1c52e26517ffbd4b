package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.DatasetFile;

/**
 * <p>
 * 数据集文件表 Mapper 接口
 * </p>
 *
 */
public interface DatasetFileDao extends BaseMapper<DatasetFile> {

}

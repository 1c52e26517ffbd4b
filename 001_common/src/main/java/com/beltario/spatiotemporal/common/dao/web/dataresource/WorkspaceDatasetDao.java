package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.WorkSpaceDataset;

/**
 * <p>
 * 工作空间与数据集关联表 Mapper 接口
 * </p>
 *
 */
public interface WorkspaceDatasetDao extends BaseMapper<WorkSpaceDataset> {

}

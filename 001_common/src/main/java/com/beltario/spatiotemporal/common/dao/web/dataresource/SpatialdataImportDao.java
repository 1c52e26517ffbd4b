/*
 * MyBatis-Plus mapper for map data imports, adding a lookup by file id and a numeric query.
 */
package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.SpatialdataImport;

/**
 * <p>
 * 地图数据导入表 Mapper 接口
 * </p>
 *
 */
public interface SpatialdataImportDao extends BaseMapper<SpatialdataImport> {
    /**
     * Returns one record, so the statement must match at most one import per file id.
     */
    SpatialdataImport selectByfileId(Long fileId);
    Double selectnum(int num);
}

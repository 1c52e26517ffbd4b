/*
 * MyBatis-Plus mapper for clip data sources, with one extra update statement.
 */
package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.DrClipDatasource;

/**
 * <p>
 * 裁剪数据源表 Mapper 接口
 * </p>
 *
 */
public interface DrClipDatasourceDao extends BaseMapper<DrClipDatasource> {
    /**
     * Takes no parameters, so the rows it changes are chosen by its SQL alone.
     */
    void updateDefault();
}

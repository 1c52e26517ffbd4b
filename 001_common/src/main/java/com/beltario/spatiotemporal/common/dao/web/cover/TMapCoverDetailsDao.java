/*
 * MyBatis-Plus mapper for the cover details entity, with one added batch insert.
 */
package com.beltario.spatiotemporal.common.dao.web.cover;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.cover.TMapCoverDetails;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 数据列表tmap孙表 Mapper 接口
 * </p>
 *
 */
public interface TMapCoverDetailsDao extends BaseMapper<TMapCoverDetails> {
    /**
     * Binds the entities under the name list so one statement can write them all in a single call.
     */
    void saveBatch(@Param("list")List<TMapCoverDetails> list);
}

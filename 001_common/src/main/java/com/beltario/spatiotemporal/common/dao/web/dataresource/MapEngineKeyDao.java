/*
 * MyBatis-Plus mapper for map engine key configuration, with a query for the entries of one app
 * key.
 */
package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.MapEngineKey;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 捷泰及天地图引擎信息配置 Mapper 接口
 * </p>
 *
 */
@Mapper
public interface MapEngineKeyDao extends BaseMapper<MapEngineKey> {
    /**
     * appKeyId is bound by name, and a list is returned, so several entries or none may match.
     */
    List<MapEngineKey> queryEngineKeyContent(@Param("appKeyId") Long appKeyId);
}

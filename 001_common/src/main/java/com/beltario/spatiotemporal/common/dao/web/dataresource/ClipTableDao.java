/*
 * MyBatis-Plus mapper for clip tables that adds statements for creating clip and grid tables,
 * adding geometry columns, writing clip results, keeping a geohash table and saving grid rows.
 */
package com.beltario.spatiotemporal.common.dao.web.dataresource;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.domain.entity.ClipTable;
import com.beltario.spatiotemporal.common.domain.entity.TableInfo;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * ClipTableDao
 * </p>
 */
public interface ClipTableDao extends BaseMapper<ClipTable> {
    /**
     * Most statements take a ClipTable whose properties supply their parameters, so the caller
     * must fill in the fields each statement reads.
     */
    void createClipTable(ClipTable clipTable);
    void createGridTable(ClipTable clipTable);
    List<ClipTable> findTableColumns(ClipTable clipTable);
    String findColumnsType(ClipTable clipTable);
    void addGeometryColumn(ClipTable clipTable);
    void addGridGeometryColumn(ClipTable clipTable);
    void addClipResult(ClipTable clipTable);
    void addClipResultBybox(ClipTable clipTable);
    /**
     * The geohash statements take a bare table name rather than a ClipTable.
     */
    void createGeoHashtable(String tablename);
    void insertGeoHashtable(TableInfo tableInfo);
    String selectGeoHashtable(String tablename);
    void deleteClipTable(@Param("tablename")String tablename);
    List<Map<String, Object>> selectOldtable(ClipTable clipTable);
    void saveGridTable(@Param("dataMap") Map<String, Object> dataMap);
}

/*
 * Runs the program's mapper calls directly against PostgreSQL with PostGIS. Each test inserts its
 * own rows with ids in the 97xx range, or makes tables prefixed t7_, and removes them in a finally
 * block so a failed assertion leaves nothing behind. The clip tests build real geometry tables and
 * check results through areas. The NoUtils tests draw numbers from the program's bean, one of them
 * while a second Redisson client holds the numbering lock.
 */
package com.beltario.spatiotemporal.web;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.beltario.spatiotemporal.common.dao.web.cover.TMapCoverDetailsDao;
import com.beltario.spatiotemporal.common.dao.web.dataresource.ClipTableDao;
import com.beltario.spatiotemporal.common.dao.web.dataresource.DatasetManagerDao;
import com.beltario.spatiotemporal.common.dao.web.dataresource.DrClipDatasourceDao;
import com.beltario.spatiotemporal.common.dao.web.dataresource.MapEngineKeyDao;
import com.beltario.spatiotemporal.common.dao.web.dataresource.SpatialdataImportDao;
import com.beltario.spatiotemporal.common.dao.web.dev.DevUserInfoDao;
import com.beltario.spatiotemporal.common.domain.entity.ClipTable;
import com.beltario.spatiotemporal.common.domain.entity.DatasetManager;
import com.beltario.spatiotemporal.common.domain.entity.MapEngineKey;
import com.beltario.spatiotemporal.common.domain.entity.TableInfo;
import com.beltario.spatiotemporal.common.domain.entity.cover.TMapCoverDetails;
import com.beltario.spatiotemporal.common.domain.vo.DatasetManagerVo;
import com.beltario.spatiotemporal.common.utils.NoUtils;

import org.junit.jupiter.api.Test;
import org.redisson.Redisson;
import org.redisson.api.RLock;
import org.redisson.api.RedissonClient;
import org.redisson.config.Config;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The 001_common DAOs as mappers of the running program, against the real PostgreSQL (PostGIS),
 * and NoUtils as a bean of the program.
 */
class DataResourceDaoTest extends AdminApiTest {

    @Autowired
    private ApplicationContext context;

    @Autowired
    private ClipTableDao clipTableDao;

    @Autowired
    private DatasetManagerDao datasetManagerDao;

    @Autowired
    private DrClipDatasourceDao drClipDatasourceDao;

    @Autowired
    private MapEngineKeyDao mapEngineKeyDao;

    @Autowired
    private SpatialdataImportDao spatialdataImportDao;

    @Autowired
    private TMapCoverDetailsDao tMapCoverDetailsDao;

    @Autowired
    private DevUserInfoDao devUserInfoDao;

    @Autowired
    private NoUtils noUtils;

    /**
     * Host and port of the program's Redis, used to open a second client on the same server.
     */
    @Value("${spring.redis.host}")
    private String redisHost;

    @Value("${spring.redis.port}")
    private int redisPort;

    @Test
    void everyMapperHasItsTable() {
        @SuppressWarnings("rawtypes")
        Map<String, BaseMapper> mappers = context.getBeansOfType(BaseMapper.class);
        // The count guards against a context that picked up only some of the mappers.
        assertTrue(mappers.size() > 40, mappers::toString);
        // selectCount(null) counts every row of the mapper's table. The check passes for any count
        // and fails only when the statement throws, for example when the table is missing.
        mappers.forEach((name, mapper) -> assertTrue(mapper.selectCount(null) >= 0, name));
    }

    @Test
    void clipTableStatementsOnPostgis() {
        // The table starts plain, and AddGeometryColumn then adds geom with SRID 4326, type
        // POLYGON and 2 dimensions.
        jdbc.execute("CREATE TABLE t7_roads (gid INTEGER, name TEXT)");
        try {
            jdbc.queryForObject("SELECT AddGeometryColumn('t7_roads', 'geom', 4326, 'POLYGON', 2)", String.class);
            // Row 1 is the square 0..4 with area 16, and row 2 is the unit square 10..11 with area
            // 1.
            jdbc.update("INSERT INTO t7_roads VALUES (1, 'in', ST_GeomFromText('POLYGON((0 0,4 0,4 4,0 4,0 0))', 4326)),"
                    + " (2, 'out', ST_GeomFromText('POLYGON((10 10,11 10,11 11,10 11,10 10))', 4326))");
            // The box runs from 2,2 to 6,6.
            ClipTable clip = clipTable("t7_roads", "t7_clip", "gid INTEGER, name TEXT", "gid, name", 2, 2, 6, 6);

            List<String> columns = new ArrayList<>();
            clipTableDao.findTableColumns(clip).forEach(column -> columns.add(column.getField() + ":" + column.getTypname()));
            // Column types come back as PostgreSQL type names: int4 for INTEGER and the generic
            // geometry for geom.
            assertEquals(List.of("gid:int4", "name:text", "geom:geometry"), columns);
            clip.setGeometrytype(clipTableDao.findColumnsType(clip));
            // The declared geometry type, as AddGeometryColumn registered it.
            assertEquals("POLYGON", clip.getGeometrytype());

            clipTableDao.createClipTable(clip);
            clipTableDao.addGeometryColumn(clip);
            clipTableDao.addClipResult(clip);
            // Only the part of row 1 inside the box is kept, 2..4 by 2..4 with area 4; row 2 lies
            // outside the box and adds nothing.
            assertEquals(4.0, jdbc.queryForObject("SELECT sum(ST_Area(geom)) FROM t7_clip", Double.class));

            clip.setNewtable("t7_box");
            clip.setBoxs("POLYGON((3 3,12 3,12 12,3 12,3 3))");
            clipTableDao.createClipTable(clip);
            clipTableDao.addGeometryColumn(clip);
            clipTableDao.addClipResultBybox(clip);
            // By box, the whole geometries the box touches are stored: 16 + 1 = 17, where their
            // clipped parts would give 1 + 1.
            assertEquals(17.0, jdbc.queryForObject("SELECT sum(ST_Area(geom)) FROM t7_box", Double.class));

            clip.setGridtable("t7_grid");
            // Same order as for the clip table: make the table, then add its geometry column, then
            // write rows.
            clipTableDao.createGridTable(clip);
            clipTableDao.addGridGeometryColumn(clip);
            Map<String, Object> grid = new HashMap<>();
            grid.put("tablename", "t7_grid");
            grid.put("field", "geom");
            grid.put("code", "g-1");
            grid.put("wkt", "POLYGON((0 0,1 0,1 1,0 1,0 0))");
            grid.put("epsg", 4326);
            clipTableDao.saveGridTable(grid);
            // The unit square has area 1, so this query finds the row just saved.
            assertEquals("g-1", jdbc.queryForObject("SELECT code FROM t7_grid WHERE ST_Area(geom) = 1", String.class));

            clipTableDao.createGeoHashtable("t7_hash");
            TableInfo row = new TableInfo();
            row.setTableName("t7_hash");
            row.setFieldString("id, geohash");
            // fieldString names the columns, and filedValues holds their values in the same order.
            row.setFiledValues(List.of(1L, "wtw3s"));
            clipTableDao.insertGeoHashtable(row);
            assertEquals("wtw3s", jdbc.queryForObject("SELECT geohash FROM t7_hash WHERE id = 1", String.class));
            // selectGeoHashtable answers the table name when such a table exists and null
            // otherwise.
            assertEquals("t7_hash", clipTableDao.selectGeoHashtable("t7_hash"));
            assertNull(clipTableDao.selectGeoHashtable("t7_none"));

            List<Map<String, Object>> old = clipTableDao.selectOldtable(clip);
            assertEquals(2, old.size());
            // Geometries come back as WKT text, and here in insertion order.
            assertEquals("POLYGON((0 0,4 0,4 4,0 4,0 0))", old.get(0).get("geom"));

            for (String table : List.of("t7_clip", "t7_box", "t7_grid", "t7_hash")) {
                // Each table dropped here is afterwards no longer found.
                clipTableDao.deleteClipTable(table);
                assertNull(clipTableDao.selectGeoHashtable(table));
            }
        } finally {
            // IF EXISTS lets this run whichever tables the test made or dropped before stopping.
            jdbc.execute("DROP TABLE IF EXISTS t7_roads, t7_clip, t7_box, t7_grid, t7_hash");
        }
    }

    @Test
    void clipStoresThePartsInsideTheBoxInTheColumnType() {
        jdbc.execute("CREATE TABLE t7_multi (gid INTEGER)");
        jdbc.execute("CREATE TABLE t7_single (gid INTEGER)");
        try {
            jdbc.queryForObject("SELECT AddGeometryColumn('t7_multi', 'geom', 4326, 'MULTIPOLYGON', 2)", String.class);
            jdbc.update("INSERT INTO t7_multi VALUES (1, ST_GeomFromText('MULTIPOLYGON(((0 0,10 0,10 10,0 10,0 0)))', 4326))");
            // The box runs from 5,5 to 12,12.
            clip("t7_multi", 5, 5, 12, 12);
            // The 10 by 10 square cut to 5..10 by 5..10 leaves area 25 and stays a MultiPolygon,
            // the column's type.
            assertEquals(List.of("ST_MultiPolygon:25"), jdbc.queryForList(
                    "SELECT ST_GeometryType(geom) || ':' || ST_Area(geom) FROM t7_multi_clip", String.class));

            // a U shape that the box cuts in two, a polygon touching the box at an edge and one at a corner
            jdbc.queryForObject("SELECT AddGeometryColumn('t7_single', 'geom', 4326, 'POLYGON', 2)", String.class);
            jdbc.update("INSERT INTO t7_single VALUES (1, ST_GeomFromText('POLYGON((0 0,6 0,6 6,4 6,4 2,2 2,2 6,0 6,0 0))', 4326)),"
                    + " (2, ST_GeomFromText('POLYGON((6 3,8 3,8 5,6 5,6 3))', 4326)), (3, ST_GeomFromText('POLYGON((6 5,7 5,7 6,6 6,6 5))', 4326))");
            // The box spans y 3..5 across x 0..6. The U's arms, at x 0..2 and 4..6, are each cut
            // to 2 by 2 = 4, which gives two rows with gid 1. Row 2 meets the box only along x = 6
            // and row 3 only at the point (6, 5), and neither leaves a row.
            clip("t7_single", 0, 3, 6, 5);
            assertEquals(List.of("1:ST_Polygon:4", "1:ST_Polygon:4"), jdbc.queryForList(
                    "SELECT gid || ':' || ST_GeometryType(geom) || ':' || ST_Area(geom) FROM t7_single_clip", String.class));
        } finally {
            jdbc.execute("DROP TABLE IF EXISTS t7_multi, t7_multi_clip, t7_single, t7_single_clip");
        }
    }

    /** Clips table (gid, geom) into table_clip as a caller does: column type, clip table, geometry column, result. */
    private void clip(String table, double minx, double miny, double maxx, double maxy) {
        ClipTable clip = clipTable(table, table + "_clip", "gid INTEGER", "gid", minx, miny, maxx, maxy);
        // The source column's declared type, such as MULTIPOLYGON for t7_multi, is set on the
        // ClipTable before the clip table and its geometry column are made.
        clip.setGeometrytype(clipTableDao.findColumnsType(clip));
        clipTableDao.createClipTable(clip);
        clipTableDao.addGeometryColumn(clip);
        clipTableDao.addClipResult(clip);
    }

    /** A ClipTable from oldtable into newtable, geometry column geom in EPSG:4326, 2D, with the box. */
    private static ClipTable clipTable(String oldtable, String newtable, String columnnames, String oldcolumnnames,
                                       double minx, double miny, double maxx, double maxy) {
        ClipTable clip = new ClipTable();
        clip.setOldtable(oldtable);
        clip.setNewtable(newtable);
        // columnnames declares the clip table's columns with their types, and oldcolumnnames lists
        // the source columns copied into them.
        clip.setColumnnames(columnnames);
        clip.setOldcolumnnames(oldcolumnnames);
        clip.setField("geom");
        clip.setEpsg(4326);
        clip.setDimension(2);
        clip.setMinx(minx);
        clip.setMiny(miny);
        clip.setMaxx(maxx);
        clip.setMaxy(maxy);
        return clip;
    }

    @Test
    void datasetManagerLayersFilesAndDatabaseName() {
        // One datasource and two datasets on it, plus two imported layers; dataset 9701 holds both
        // layers and is linked to file 9790.
        jdbc.update("INSERT INTO dr_spatialdata_datasource (id, datasource_name, database_name) VALUES (9701, 't7-ds', 'gisdb')");
        jdbc.update("INSERT INTO dr_dataset_manager (id, name, datasource_id) VALUES (9701, 't7-roads', 9701), (9702, 't7-rivers', 9701)");
        jdbc.update("INSERT INTO dr_spatialdata_import (id, itable_name, show_table_name) VALUES (9701, 'road_a', '道路A'), (9702, 'road_b', '道路B')");
        jdbc.update("INSERT INTO dr_dataset_layer (dataset_id, layer_id, sort) VALUES (9701, 9702, 1), (9701, 9701, 2)");
        jdbc.update("INSERT INTO dr_dataset_file (dataset_id, file_id) VALUES (9701, 9790)");
        try {
            List<Map<String, Object>> layers = datasetManagerDao.queryLayerList(9701L);
            // Layers come back by sort: 9702 with sort 1 (road_b) before 9701 with sort 2
            // (road_a).
            assertEquals(List.of("road_b", "road_a"), List.of(layers.get(0).get("itable_name"), layers.get(1).get("itable_name")));

            DatasetManagerVo withoutFile = new DatasetManagerVo();
            withoutFile.setFileId(9790L);
            withoutFile.setName("t7-");
            List<String> names = new ArrayList<>();
            datasetManagerDao.getdatasetManagerNe(withoutFile).forEach(dm -> names.add(dm.getName()));
            // Dataset 9701 is linked to file 9790, so of the two datasets named like t7- only
            // t7-rivers is returned.
            assertEquals(List.of("t7-rivers"), names);

            // The database name is reached through the dataset's datasource_id, and an unknown
            // dataset id gives null.
            assertEquals("gisdb", datasetManagerDao.getdbNameBydmId(9701L));
            assertNull(datasetManagerDao.getdbNameBydmId(9799L));
        } finally {
            // Link rows are removed before the rows they point at, the reverse of the inserts.
            jdbc.update("DELETE FROM dr_dataset_file WHERE dataset_id = 9701");
            jdbc.update("DELETE FROM dr_dataset_layer WHERE dataset_id = 9701");
            jdbc.update("DELETE FROM dr_spatialdata_import WHERE id IN (9701, 9702)");
            jdbc.update("DELETE FROM dr_dataset_manager WHERE id IN (9701, 9702)");
            jdbc.update("DELETE FROM dr_spatialdata_datasource WHERE id = 9701");
        }
    }

    @Test
    void clipDatasourceDefaultIsCleared() {
        jdbc.update("INSERT INTO dr_clip_datasource (id, name, is_default) VALUES (9711, 't7-a', '1'), (9712, 't7-b', '0')");
        try {
            drClipDatasourceDao.updateDefault();
            // The count spans the whole table, so it shows that updateDefault cleared every row's
            // default, not just that of 9711.
            assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM dr_clip_datasource WHERE is_default <> '0'", Integer.class));
        } finally {
            jdbc.update("DELETE FROM dr_clip_datasource WHERE id IN (9711, 9712)");
        }
    }

    @Test
    void engineKeysOfAnAppKey() {
        jdbc.update("INSERT INTO om_engine_key (id, name, key_content) VALUES (9721, 't7-tianditu', 'k1'), (9722, 't7-other', 'k2')");
        jdbc.update("INSERT INTO om_app_key_engine (id, app_key_id, engine_key_id) VALUES (9721, 9720, 9721)");
        try {
            // Only 9721 is linked to app key 9720; 9722 has no link and is not returned.
            List<MapEngineKey> keys = mapEngineKeyDao.queryEngineKeyContent(9720L);
            assertEquals(1, keys.size());
            assertEquals("k1", keys.get(0).getKeyContent());
        } finally {
            jdbc.update("DELETE FROM om_app_key_engine WHERE id = 9721");
            jdbc.update("DELETE FROM om_engine_key WHERE id IN (9721, 9722)");
        }
    }

    @Test
    void spatialDataImportsByFileAndLatestSizes() {
        // The import times lie days ahead, so these three rows are the newest in the table, in the
        // order 9731, 9732, 9733.
        jdbc.update("INSERT INTO dr_spatialdata_import (id, file_id, file_size, import_time) VALUES"
                + " (9731, 9730, 1.5, now() + interval '3 days'), (9732, 9739, 2.5, now() + interval '2 days'),"
                + " (9733, 9738, 100, now() + interval '1 day')");
        try {
            // File 9730 belongs to import 9731, and file 9737 has no import, giving null.
            assertEquals(9731L, spatialdataImportDao.selectByfileId(9730L).getId());
            assertNull(spatialdataImportDao.selectByfileId(9737L));
            // The two newest imports have sizes 1.5 and 2.5, which sum to 4.0; the third, of size
            // 100, is left out.
            assertEquals(4.0, spatialdataImportDao.selectnum(2));
        } finally {
            jdbc.update("DELETE FROM dr_spatialdata_import WHERE id IN (9731, 9732, 9733)");
        }
    }

    @Test
    void coverDetailsAreSavedInOneBatch() {
        List<TMapCoverDetails> details = new ArrayList<>();
        for (String name : List.of("t7-a", "t7-b", "t7-c")) {
            TMapCoverDetails detail = new TMapCoverDetails();
            detail.setCoverId(9740L);
            detail.setName(name);
            detail.setValue(name + "-value");
            details.add(detail);
        }
        try {
            // The rows read back by name show all three stored with their values.
            tMapCoverDetailsDao.saveBatch(details);
            assertEquals(List.of("t7-a-value", "t7-b-value", "t7-c-value"),
                    jdbc.queryForList("SELECT value FROM t_map_cover_details WHERE cover_id = 9740 ORDER BY name", String.class));
        } finally {
            jdbc.update("DELETE FROM t_map_cover_details WHERE cover_id = 9740");
        }
    }

    @Test
    void developerAccountsCopiedFromAdminAndDeleted() {
        jdbc.update("INSERT INTO admin_user (id, username, password, salt, create_user) VALUES (9751, 't7-dev', 'hash', 'salt', 1)");
        jdbc.update("INSERT INTO dev_user_info (id, user_id, is_deleted) VALUES (9751, 9751, 0)");
        jdbc.update("INSERT INTO dev_user_cropcert (id, user_id, is_deleted) VALUES (9751, 9751, 0)");
        try {
            // One row is copied when admin user 9751 exists, and none for 9759, which does not.
            assertEquals(1, devUserInfoDao.copyAdminToDevUser(2L, 9751L));
            assertEquals(0, devUserInfoDao.copyAdminToDevUser(2L, 9759L));
            // The copy carries username and password from admin_user and starts with username_type
            // 1 and is_enabled 0.
            Map<String, Object> dev = jdbc.queryForMap("SELECT username, password, username_type, dev_type, is_enabled FROM dev_user WHERE id = 9751");
            assertEquals("t7-dev", dev.get("username"));
            assertEquals(1, ((Number) dev.get("username_type")).intValue());
            assertEquals(0, ((Number) dev.get("is_enabled")).intValue());

            assertEquals(1, devUserInfoDao.updateDevType(3L, 9751L));
            assertEquals(3L, jdbc.queryForObject("SELECT dev_type FROM dev_user WHERE id = 9751", Long.class));
            // The deletes are soft: each reports 1 changed row, and the rows remain with
            // is_deleted 1, so the three flags sum to 3.
            assertEquals(1, devUserInfoDao.deleteDevUser(9751L));
            assertEquals(1, devUserInfoDao.deleteDevUserInfo(9751L));
            assertEquals(1, devUserInfoDao.deleteDevUserCropcert(9751L));
            assertEquals(3, jdbc.queryForObject("SELECT (SELECT is_deleted FROM dev_user WHERE id = 9751)"
                    + " + (SELECT is_deleted FROM dev_user_info WHERE id = 9751) + (SELECT is_deleted FROM dev_user_cropcert WHERE id = 9751)", Integer.class));
        } finally {
            // The rows are removed for real here, because the soft deletes leave them in place.
            jdbc.update("DELETE FROM dev_user WHERE id = 9751");
            jdbc.update("DELETE FROM dev_user_info WHERE id = 9751");
            jdbc.update("DELETE FROM dev_user_cropcert WHERE id = 9751");
            jdbc.update("DELETE FROM admin_user WHERE id = 9751");
        }
    }

    @Test
    void taskNumbersAreUniqueAndCarryTheirType() {
        Set<String> numbers = new HashSet<>();
        // 200 numbers drawn in a row from one thread must all differ.
        for (int i = 0; i < 200; i++) {
            numbers.add(noUtils.generateNo());
        }
        assertEquals(200, numbers.size());
        String typed = noUtils.generateNo("RW");
        // The type prefix is followed by 20 digits, while untyped numbers are the 20 digits alone.
        assertTrue(typed.matches("RW\\d{20}"), typed);
    }

    @Test
    void aRefusedLockLeavesTheThreadAbleToNumber() {
        Config config = new Config();
        config.useSingleServer().setAddress("redis://" + redisHost + ":" + redisPort);
        RedissonClient other = Redisson.create(config);
        try {
            // Uses the same lock name as NoUtils. The 10 second lease frees the lock even if
            // unlock is never reached.
            RLock lock = other.getLock("com:spatiotemporal:hdmap:taskno:lock_");
            lock.lock(10, TimeUnit.SECONDS);
            // While another client holds the lock, generateNo fails with this message rather than
            // returning a number.
            RuntimeException refused = assertThrows(RuntimeException.class, noUtils::generateNo);
            assertEquals("Failed to acquire lock.", refused.getMessage());
            lock.unlock();
            // With the lock free again, the same thread gets a number as usual.
            assertTrue(noUtils.generateNo().matches("\\d{20}"));
        } finally {
            // a broken NoUtils must not leave the flag set for the tests after this one
            Thread.interrupted();
            // Closes the second client's connections.
            other.shutdown();
        }
    }
}

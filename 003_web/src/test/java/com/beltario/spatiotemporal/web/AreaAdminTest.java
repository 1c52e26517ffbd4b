/*
 * Each test starts from an admin_area table holding only six seeded rows and empties the table
 * afterwards, so it needs a database where that table may be wiped. Beijing (110000) has three
 * districts, one of them disabled with status 0, and Tianjin (120000) has one. Chaoyang is
 * inserted before Dongcheng although its order_num is higher, so the answers show which ordering
 * the service applies.
 */
package com.beltario.spatiotemporal.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * /admin/area: trees, subAreas, page, add, getArea, update and delete.
 */
class AreaAdminTest extends AdminSessionTest {

    @BeforeEach
    void seedAreas() {
        // Removes every row, not just earlier seeds, so the counts and orders checked below are
        // exact.
        jdbc.update("DELETE FROM admin_area");
        jdbc.update("INSERT INTO admin_area (area_id, area_code, parent_code, name, layer, order_num, status) VALUES"
                + " (9501, 110000, NULL, '北京市', 1, 1, 1), (9502, 120000, NULL, '天津市', 1, 2, 1),"
                + " (9503, 110105, 110000, '朝阳区', 2, 2, 1), (9504, 110101, 110000, '东城区', 2, 1, 1),"
                + " (9505, 110199, 110000, '停用区', 2, 3, 0), (9506, 120101, 120000, '和平区', 2, 1, 1)");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM admin_area");
    }

    @Test
    void treesOfEnabledAreasWholeOrUnderOneCode() {
        JsonNode all = post("/admin/area/trees", null, token).path("data");
        assertEquals(List.of("北京市", "天津市"), names(all));
        // Dongcheng leads although Chaoyang was inserted first, which shows the sort by order_num;
        // the disabled district is left out.
        assertEquals(List.of("东城区", "朝阳区"), names(all.get(0).path("children")));

        JsonNode beijing = post("/admin/area/trees?parentId=110000", null, token).path("data");
        assertEquals(List.of("北京市"), names(beijing));
        // Two children: the disabled district is dropped under a single root too.
        assertEquals(2, beijing.get(0).path("children").size());
        // An unknown parent code answers the business code 601 rather than an empty tree.
        assertEquals("601", post("/admin/area/trees?parentId=999999", null, token).path("code").asText());
    }

    @Test
    void subAreasInOrder() {
        // subAreas keeps the disabled district, which comes last by its order_num 3.
        assertEquals(List.of("东城区", "朝阳区", "停用区"), names(post("/admin/area/subAreas?parentId=110000", null, token).path("data")));
        // Without parentId, the top level is returned: the rows whose parent_code is NULL.
        assertEquals(List.of("北京市", "天津市"), names(post("/admin/area/subAreas", null, token).path("data")));
    }

    @Test
    void pageByNameElseByParent() {
        // The name "区" matches the four districts. Size 2 gives 2 records on page 1, while total
        // still counts all 4.
        JsonNode byName = post("/admin/area/page", Map.of("name", "区", "current", 1, "size", 2), token).path("data");
        assertEquals(4, byName.path("total").asInt());
        assertEquals(2, byName.path("records").size());
        JsonNode byParent = post("/admin/area/page", Map.of("parentCode", "120000", "current", 1, "size", 10), token).path("data");
        assertEquals(List.of("和平区"), names(byParent.path("records")));
    }

    @Test
    void addGetUpdateAndDelete() {
        assertEquals("200", post("/admin/area/add", Map.of("areaCode", "120102", "parentCode", "120000", "name", "河东区",
                "layer", 2, "orderNum", 2, "status", 1), token).path("code").asText());
        // Reusing area code 120102 answers 500, and an empty name fails validation with 400.
        assertEquals("500", post("/admin/area/add", Map.of("areaCode", "120102", "name", "重复"), token).path("code").asText());
        assertEquals("400", post("/admin/area/add", Map.of("areaCode", "120103", "name", ""), token).path("code").asText());

        // add does not return the new id, so the test reads it from the table.
        long id = jdbc.queryForObject("SELECT area_id FROM admin_area WHERE area_code = 120102", Long.class);
        JsonNode area = post("/admin/area/getArea?areaId=" + id, null, token).path("data");
        assertEquals("河东区", area.path("name").asText());

        // Only name is sent, and the checks below show area_code and order_num kept, so update
        // writes just the fields it is given.
        assertEquals(true, post("/admin/area/update", Map.of("areaId", id, "name", "河东"), token).path("data").asBoolean());
        Map<String, Object> row = jdbc.queryForMap("SELECT name, area_code, order_num FROM admin_area WHERE area_id = ?", id);
        assertEquals("河东", row.get("name"));
        assertEquals(120102L, ((Number) row.get("area_code")).longValue());
        assertEquals(2, ((Number) row.get("order_num")).intValue());
        // Moving the area to code 120101, which 和平区 already holds, answers 500.
        assertEquals("500", post("/admin/area/update", Map.of("areaId", id, "areaCode", "120101"), token).path("code").asText());

        // An id 1000 above the new row names no row, so the call succeeds with data false.
        JsonNode missing = post("/admin/area/update", Map.of("areaId", id + 1000, "name", "无"), token);
        assertEquals("200", missing.path("code").asText());
        assertFalse(missing.path("data").asBoolean());

        assertEquals(true, post("/admin/area/delete?areaId=" + id, null, token).path("data").asBoolean());
        // After the delete, getArea answers null data, so textValue() is null.
        assertNull(post("/admin/area/getArea?areaId=" + id, null, token).path("data").textValue());
    }

    private static List<String> names(JsonNode list) {
        List<String> names = new ArrayList<>();
        list.forEach(node -> names.add(node.path("name").asText()));
        return names;
    }
}

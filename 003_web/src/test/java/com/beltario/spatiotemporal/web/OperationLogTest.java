/*
 * Checks two things. A call to an endpoint covered by the @UserLog aspect writes exactly one
 * admin_user_log row, and /admin/log pages, filters and removes those rows. Each test logs in on
 * its own and logs out at the end. Rows the test inserts itself use operations starting with t4l-,
 * which cleanUp deletes.
 */
package com.beltario.spatiotemporal.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The @UserLog aspect and /admin/log.
 */
class OperationLogTest extends AdminApiTest {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM admin_user_log WHERE operation LIKE 't4l-%'");
    }

    @Test
    void eachAnnotatedCallWritesOneRow() {
        String token = login("admin", ADMIN_PASSWORD);
        // The count is taken before the call because earlier runs may have logged the same
        // operation; the test expects exactly one more row.
        int before = jdbc.queryForObject("SELECT count(*) FROM admin_user_log WHERE operation = '查询菜单目录树'", Integer.class);
        post("/admin/menu/trees", null, token);
        List<Map<String, Object>> rows = jdbc.queryForList(
                "SELECT username, method, url, create_time FROM admin_user_log WHERE operation = '查询菜单目录树' ORDER BY create_time DESC");
        assertEquals(before + 1, rows.size());
        assertEquals("admin", rows.get(0).get("username"));
        assertEquals("POST", rows.get(0).get("method"));
        // The logged url includes the application's /spatiotemporal-admin context path.
        assertEquals("/spatiotemporal-admin/admin/menu/trees", rows.get(0).get("url"));
        get("/admin/sso/logout", token);
    }

    @Test
    void pageFiltersAndPagesAndRemoveDeletesTheGivenIds() {
        for (int i = 1; i <= 22; i++) {
            // Ids run from 9401 to 9422, and row i is dated i minutes ago, so 9401 is the newest.
            // The operation alternates: odd i gives t4l-op1 and even i gives t4l-op0, making 11 of
            // each.
            jdbc.update("INSERT INTO admin_user_log (id, username, operation, method, url, create_time)"
                    + " VALUES (?, 't4l-user', ?, 'POST', '/x', now() - (? || ' minutes')::interval)", 9400 + i, "t4l-op" + (i % 2), i);
        }
        String token = login("admin", ADMIN_PASSWORD);
        JsonNode firstPage = post("/admin/log/page", Map.of("username", "t4l-user"), token).path("data");
        assertEquals(22, firstPage.path("total").asInt());
        // Without current and size, the first page holds 20 of the 22 matches, newest first, so it
        // starts with 9401.
        assertEquals(20, firstPage.path("records").size());
        assertEquals("9401", firstPage.path("records").get(0).path("id").asText());

        // Filtering by operation alone leaves the 11 odd rows. Page 2 of size 5 covers rows 6 to
        // 10, so it holds 5 records.
        JsonNode odd = post("/admin/log/page", Map.of("operation", "t4l-op1", "current", 2, "size", 5), token).path("data");
        assertEquals(11, odd.path("total").asInt());
        assertEquals(5, odd.path("records").size());

        // remove takes a JSON list of ids and reports true here, leaving 22 − 2 = 20 rows. An
        // empty list reports false.
        assertTrue(post("/admin/log/remove", List.of(9401, 9402), token).path("data").asBoolean());
        assertEquals(20, jdbc.queryForObject("SELECT count(*) FROM admin_user_log WHERE username = 't4l-user'", Integer.class));
        assertFalse(post("/admin/log/remove", List.of(), token).path("data").asBoolean());
        get("/admin/sso/logout", token);
    }
}

/*
 * Exercises /admin/menu through an admin session against the seeded menus, whose ids run from 1 to
 * 6. Tests add menus whose names start with t4m-, read the results back with JDBC, and cleanUp
 * deletes every row with that prefix after each test. Seeded rows serve as parents and siblings,
 * so these tests depend on the seeded menus being present.
 */
package com.beltario.spatiotemporal.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * /admin/menu: get, add, update, delete, trees and getIconList.
 */
class MenuAdminTest extends AdminSessionTest {

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM admin_menu WHERE name LIKE 't4m-%'");
    }

    @Test
    void addTakesTheParentTypeAndRefusesASameNamedSibling() {
        // menu_type comes from the parent, not from the request: parentId 2 gives 3, parentId 1
        // gives 2, and parentId 0, meaning no parent, gives 1.
        assertEquals("200", post("/admin/menu/add", Map.of("parentId", 2, "name", "t4m-导出"), token).path("code").asText());
        assertEquals(3, jdbc.queryForObject("SELECT menu_type FROM admin_menu WHERE name = 't4m-导出'", Integer.class));
        post("/admin/menu/add", Map.of("parentId", 1, "name", "t4m-报表"), token);
        assertEquals(2, jdbc.queryForObject("SELECT menu_type FROM admin_menu WHERE name = 't4m-报表'", Integer.class));
        post("/admin/menu/add", Map.of("parentId", 0, "name", "t4m-顶级"), token);
        assertEquals(1, jdbc.queryForObject("SELECT menu_type FROM admin_menu WHERE name = 't4m-顶级'", Integer.class));

        // A second menu with the same name under the same parent is refused with 500, and no
        // second row is written.
        JsonNode again = post("/admin/menu/add", Map.of("parentId", 2, "name", "t4m-导出"), token);
        assertEquals("500", again.path("code").asText());
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM admin_menu WHERE name = 't4m-导出'", Integer.class));
        // the same name under another parent is fine
        assertEquals("200", post("/admin/menu/add", Map.of("parentId", 4, "name", "t4m-导出"), token).path("code").asText());
    }

    @Test
    void getAndUpdateAMenu() {
        // orderNo is stored on add and returned unchanged by get.
        post("/admin/menu/add", Map.of("parentId", 1, "name", "t4m-旧", "orderNo", 9), token);
        long id = jdbc.queryForObject("SELECT id FROM admin_menu WHERE name = 't4m-旧'", Long.class);
        JsonNode menu = post("/admin/menu/get?id=" + id, null, token).path("data");
        assertEquals(9, menu.path("orderNo").asInt());

        // update takes the whole set of fields, including parentId and menuType.
        assertEquals("200", post("/admin/menu/update", Map.of("id", id, "parentId", 1, "name", "t4m-新", "menuType", 2), token).path("code").asText());
        assertEquals("t4m-新", jdbc.queryForObject("SELECT name FROM admin_menu WHERE id = ?", String.class, id));
        // keeping its own name is no clash; taking a sibling's name is
        assertEquals("200", post("/admin/menu/update", Map.of("id", id, "parentId", 1, "name", "t4m-新", "menuType", 2), token).path("code").asText());
        // 角色管理 is the name of a seeded menu under parent 1, so renaming to it clashes with a
        // sibling.
        assertEquals("500", post("/admin/menu/update", Map.of("id", id, "parentId", 1, "name", "角色管理", "menuType", 2), token).path("code").asText());
    }

    @Test
    void deleteTakesEveryDescendant() {
        post("/admin/menu/add", Map.of("parentId", 0, "name", "t4m-根"), token);
        long root = jdbc.queryForObject("SELECT id FROM admin_menu WHERE name = 't4m-根'", Long.class);
        post("/admin/menu/add", Map.of("parentId", root, "name", "t4m-子"), token);
        long child = jdbc.queryForObject("SELECT id FROM admin_menu WHERE name = 't4m-子'", Long.class);
        post("/admin/menu/add", Map.of("parentId", child, "name", "t4m-孙"), token);

        // delete takes a JSON list of ids. Removing the root also removes its child and
        // grandchild, so no t4m- row is left.
        post("/admin/menu/delete", List.of(root), token);
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM admin_menu WHERE name LIKE 't4m-%'", Integer.class));
        // All six seeded menus with ids up to 6 remain, showing that the delete stayed within the
        // given subtree.
        assertEquals(6, jdbc.queryForObject("SELECT count(*) FROM admin_menu WHERE id <= 6", Integer.class));
    }

    @Test
    void treesCarryTheTypeNamesAndIconsAreListed() {
        // The first root in trees is a seeded top-level menu. Its typeName is the menuType label
        // for its type, and a button two levels down reads 按钮.
        JsonNode system = post("/admin/menu/trees", null, token).path("data").get(0);
        assertEquals("目录", system.path("typeName").asText());
        assertEquals("按钮", system.path("children").get(0).path("children").get(0).path("typeName").asText());

        // a fresh install offers the icons that the seeded menus use
        Set<String> icons = new HashSet<>();
        // getIconList returns objects that each carry an icon field. Collecting them into a set
        // means order and duplicates don't matter; the test only requires the five seeded icons to
        // be present.
        post("/admin/menu/getIconList", null, token).path("data").forEach(icon -> icons.add(icon.path("icon").asText()));
        assertTrue(icons.containsAll(Set.of("setting", "user", "team", "menu", "file")), icons.toString());
    }
}

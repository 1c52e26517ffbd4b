/*
 * Drives the /admin/dict endpoints through an admin session and checks two stores: the admin_dict
 * table and a Redis hash that keeps each group's items as one value-to-label map under the group's
 * value. Tests create a group row with no parentId, add item rows under it, then read that group's
 * hash field through items(), so every API change is checked where readers of the hash see it. All
 * test values start with t5d. cleanUp relies on this prefix to remove rows and hash fields after
 * each test, which keeps the tests independent of their order.
 */
package com.beltario.spatiotemporal.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * /admin/dict and the dictionary hash in Redis.
 */
class DictAdminTest extends AdminSessionTest {

    /**
     * The colons are backslash-escaped. This exact string is the key passed to redisDao and
     * opsForHash, and the assertions on items() show the application writes its group maps under
     * it.
     */
    private static final String HASH = "spatiotemporal\\:dict\\:list";

    @AfterEach
    void cleanUp() {
        // Groups are matched by value and items by dict_type, because item values such as r, g and
        // rr carry no prefix.
        jdbc.update("DELETE FROM admin_dict WHERE value LIKE 't5d%' OR dict_type LIKE 't5d%'");
        // Both field names are removed, since updatesMoveItemsAndGroups renames t5dColor to
        // t5dShade.
        redisDao.delHashItem(HASH, "t5dColor", "t5dShade");
    }

    @Test
    void groupsAndItemsGoToTheTableAndTheHash() {
        long group = addGroup("t5dColor");
        // A group with no items already has a field in the hash holding an empty map, not a
        // missing field.
        assertEquals(Map.of(), items("t5dColor"));
        addItem(group, "t5dColor", "r", "红");
        addItem(group, "t5dColor", "g", "绿");
        assertEquals(Map.of("r", "红", "g", "绿"), items("t5dColor"));
        // Adding value r again to the same group answers 500. So does adding a second top-level
        // group named t5dColor, and a parentId with no row answers 601.
        assertEquals("500", post("/admin/dict/add", Map.of("parentId", group, "dictType", "t5dColor", "value", "r", "label", "又红"), token).path("code").asText());
        assertEquals("500", post("/admin/dict/add", Map.of("value", "t5dColor", "label", "again"), token).path("code").asText());
        assertEquals("601", post("/admin/dict/add", Map.of("parentId", 12345, "dictType", "t5dColor", "value", "b", "label", "蓝"), token).path("code").asText());

        // Without parentId, trees returns every group, so the loop picks out the t5dColor node.
        // With parentId it returns a one-element list holding that group and its children.
        JsonNode tree = post("/admin/dict/trees", null, token).path("data");
        JsonNode colors = null;
        for (JsonNode node : tree) {
            if ("t5dColor".equals(node.path("value").asText())) {
                colors = node;
            }
        }
        assertEquals(2, colors.path("children").size());
        JsonNode underGroup = post("/admin/dict/trees?parentId=" + group, null, token).path("data");
        assertEquals(1, underGroup.size());
        assertEquals("t5dColor", underGroup.get(0).path("value").asText());
        assertEquals(2, underGroup.get(0).path("children").size());
        assertEquals("t5dColor", post("/admin/dict/get?id=" + group, null, token).path("data").path("value").asText());
    }

    @Test
    void updatesMoveItemsAndGroups() {
        long group = addGroup("t5dColor");
        long red = addItem(group, "t5dColor", "r", "红");
        // Updating an item rewrites its group's whole map, so r disappears and only rr remains.
        post("/admin/dict/update", Map.of("id", red, "parentId", group, "dictType", "t5dColor", "value", "rr", "label", "深红"), token);
        assertEquals(Map.of("rr", "深红"), items("t5dColor"));

        // Renaming the group carries its items along: their dict_type rows change and the hash
        // field moves from t5dColor to t5dShade.
        post("/admin/dict/update", Map.of("id", group, "value", "t5dShade", "label", "色调"), token);
        assertEquals("t5dShade", jdbc.queryForObject("SELECT dict_type FROM admin_dict WHERE id = ?", String.class, red));
        assertNull(redisDao.template().opsForHash().get(HASH, "t5dColor"));
        assertEquals(Map.of("rr", "深红"), items("t5dShade"));
        // A label-only change to the group leaves its items in the hash as they were.
        post("/admin/dict/update", Map.of("id", group, "value", "t5dShade", "label", "色彩"), token);
        assertEquals(Map.of("rr", "深红"), items("t5dShade"));
    }

    @Test
    void deleteDropsTheEntryAndAMissingIdAnswers603() {
        long group = addGroup("t5dColor");
        long red = addItem(group, "t5dColor", "r", "红");
        addItem(group, "t5dColor", "g", "绿");
        post("/admin/dict/delete?id=" + red, null, token);
        assertEquals(Map.of("g", "绿"), items("t5dColor"));
        // The group's items are deleted in the table first, so the group delete below does not
        // depend on any cascade.
        jdbc.update("DELETE FROM admin_dict WHERE parent_id = ?", group);
        post("/admin/dict/delete?id=" + group, null, token);
        assertFalse(redisDao.template().opsForHash().hasKey(HASH, "t5dColor"));
        // Deleting an id that is already gone answers 603.
        assertEquals("603", post("/admin/dict/delete?id=" + group, null, token).path("code").asText());
    }

    @Test
    void itemsAndLabelsAreReadFromTheHash() {
        // menuType is a group the application itself already holds in the hash. Its map is keyed
        // by value, so value 1 reads as 目录.
        JsonNode menuTypes = post("/admin/dict/getDictItems?code=menuType", null, token);
        assertEquals("目录", menuTypes.path("data").path("1").asText());
        assertEquals("菜单", post("/admin/dict/getDictItemLabel?code=menuType&value=2", null, token).path("data").asText());
        // An unknown group and an unknown value within a known group get different messages.
        assertEquals("无效的字典分类", post("/admin/dict/getDictItems?code=t5dNone", null, token).path("msg").asText());
        assertEquals("无效的字典分类", post("/admin/dict/getDictItemLabel?code=t5dNone&value=1", null, token).path("msg").asText());
        assertEquals("无效的字典项", post("/admin/dict/getDictItemLabel?code=menuType&value=9", null, token).path("msg").asText());
    }

    private long addGroup(String value) {
        assertEquals("200", post("/admin/dict/add", Map.of("value", value, "label", value), token).path("code").asText());
        // A null parent_id marks a group row, which keeps groups apart from items that might share
        // the same value.
        return jdbc.queryForObject("SELECT id FROM admin_dict WHERE value = ? AND parent_id IS NULL", Long.class, value);
    }

    private long addItem(long group, String type, String value, String label) {
        assertEquals("200", post("/admin/dict/add", Map.of("parentId", group, "dictType", type, "value", value, "label", label), token).path("code").asText());
        return jdbc.queryForObject("SELECT id FROM admin_dict WHERE parent_id = ? AND value = ?", Long.class, group, value);
    }

    /**
     * Returns null when the group has no field and a Map when it does, which the tests compare
     * with Map.of.
     */
    private Object items(String type) {
        return redisDao.template().opsForHash().get(HASH, type);
    }
}

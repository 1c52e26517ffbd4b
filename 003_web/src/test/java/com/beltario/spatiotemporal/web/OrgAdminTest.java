/*
 * Exercises /admin/org through an admin session. Before and after each test the whole admin_org
 * table is emptied, because an organisation's code depends on the others at its level and leftover
 * rows would shift the expected codes. The add helper posts a raw JSON string, checks for 200, and
 * finds the new id by name. The tests cover codes, name clashes, moves, deletion, and the two
 * tree-shaped reads.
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

/**
 * /admin/org: get, add, update, delete, trees and subOrgs.
 */
class OrgAdminTest extends AdminSessionTest {

    @BeforeEach
    void clearOrgs() {
        jdbc.update("DELETE FROM admin_org");
    }

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM admin_org");
    }

    @Test
    void codesFollowTheLevelsAndSiblings() {
        // Each level adds three digits to the code, so the expected codes are 3, 6 and 9
        // characters long at depths one, two and three.
        long first = add("{\"name\":\"t5-总部\"}");
        long second = add("{\"name\":\"t5-分部\"}");
        long child = add("{\"name\":\"t5-研发\",\"parentId\":" + first + "}");
        long nextChild = add("{\"name\":\"t5-测试\",\"parentId\":" + first + "}");
        long grandChild = add("{\"name\":\"t5-一组\",\"parentId\":" + child + "}");
        assertEquals("001", code(first));
        assertEquals("002", code(second));
        assertEquals("001001", code(child));
        assertEquals("002001", code(nextChild));
        assertEquals("001001001", code(grandChild));

        // A parentId with no row answers 601, and get returns the stored name.
        assertEquals("601", post("/admin/org/add", "{\"name\":\"t5-孤\",\"parentId\":12345}", token).path("code").asText());
        assertEquals("t5-研发", post("/admin/org/get?id=" + child, null, token).path("data").path("name").asText());
    }

    @Test
    void sameNamedOrganisationsAtOneLevelAreRefused() {
        long first = add("{\"name\":\"t5-总部\"}");
        long child = add("{\"name\":\"t5-研发\",\"parentId\":" + first + "}");
        add("{\"name\":\"t5-测试\",\"parentId\":" + first + "}");
        // A duplicate name at the top level is refused, and so is one under the same parent.
        assertEquals("500", post("/admin/org/add", "{\"name\":\"t5-总部\"}", token).path("code").asText());
        assertEquals("500", post("/admin/org/add", "{\"name\":\"t5-研发\",\"parentId\":" + first + "}", token).path("code").asText());

        // Keeping its own name passes, taking sibling t5-测试's name answers 500, and a fresh name
        // is stored.
        assertEquals("200", post("/admin/org/update", Map.of("id", child, "parentId", first, "name", "t5-研发"), token).path("code").asText());
        assertEquals("500", post("/admin/org/update", Map.of("id", child, "parentId", first, "name", "t5-测试"), token).path("code").asText());
        assertEquals("200", post("/admin/org/update", Map.of("id", child, "parentId", first, "name", "t5-平台"), token).path("code").asText());
        assertEquals("t5-平台", jdbc.queryForObject("SELECT name FROM admin_org WHERE id = ?", String.class, child));

        // delete takes a JSON list of ids.
        post("/admin/org/delete", List.of(child), token);
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM admin_org WHERE id = ?", Integer.class, child));
    }

    @Test
    void treesAndSubOrganisations() {
        long first = add("{\"name\":\"t5-总部\"}");
        long second = add("{\"name\":\"t5-分部\"}");
        long child = add("{\"name\":\"t5-研发\",\"parentId\":" + first + "}");
        add("{\"name\":\"t5-一组\",\"parentId\":" + child + "}");
        add("{\"name\":\"t5-二部\",\"parentId\":" + second + "}");

        JsonNode all = post("/admin/org/trees", null, token).path("data");
        // Without parentId, trees lists the top-level organisations in the order they were added.
        // With parentId it returns only that organisation as the root of its subtree.
        assertEquals(List.of("t5-总部", "t5-分部"), names(all));
        JsonNode under = post("/admin/org/trees?parentId=" + first, null, token).path("data");
        assertEquals(List.of("t5-总部"), names(under));
        // The path runs from the root t5-总部 to its child t5-研发 and then to the grandchild t5-一组.
        assertEquals("t5-一组", under.get(0).path("children").get(0).path("children").get(0).path("name").asText());
        // An unknown parentId answers 601 here as well.
        assertEquals("601", post("/admin/org/trees?parentId=12345", null, token).path("code").asText());

        // subOrgs returns one level only: the top level without parentId, and just the direct
        // children with it, so t5-一组 is left out.
        assertEquals(List.of("t5-总部", "t5-分部"), names(post("/admin/org/subOrgs", null, token).path("data")));
        assertEquals(List.of("t5-研发"), names(post("/admin/org/subOrgs?parentId=" + first, null, token).path("data")));
    }

    private long add(String org) {
        assertEquals("200", post("/admin/org/add", org, token).path("code").asText());
        // The regex lifts the name out of the JSON text. It works only because the test names
        // contain no quotes.
        String name = org.replaceAll(".*\"name\":\"([^\"]+)\".*", "$1");
        // If two rows share a name, the one with the largest code is taken.
        return jdbc.queryForObject("SELECT id FROM admin_org WHERE name = ? ORDER BY code DESC LIMIT 1", Long.class, name);
    }

    private String code(long id) {
        return jdbc.queryForObject("SELECT code FROM admin_org WHERE id = ?", String.class, id);
    }

    private static List<String> names(JsonNode list) {
        List<String> names = new ArrayList<>();
        list.forEach(node -> names.add(node.path("name").asText()));
        return names;
    }
}

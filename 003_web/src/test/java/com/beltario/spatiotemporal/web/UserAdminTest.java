/*
 * Exercises the user admin endpoints with the inherited session token and checks the stored rows
 * through jdbc. Before each test, roles 9401 and 9402 and org 9401 are inserted with fixed ids, so
 * the tests can pass them as roles and orgId. After each test, role links and extended info of
 * users whose names start with t4- are removed before those users, and then the fixed roles and
 * org are removed, so the next seed can insert the same ids again.
 */
package com.beltario.spatiotemporal.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * /admin/user: page, getUser, add, update, delete, getUserInfo and saveExtUser.
 */
class UserAdminTest extends AdminSessionTest {

    @BeforeEach
    void seedRolesAndOrg() {
        jdbc.update("INSERT INTO admin_role (id, code, name) VALUES (9401, 't4-a', 'A'), (9402, 't4-b', 'B')");
        jdbc.update("INSERT INTO admin_org (id, name, code) VALUES (9401, 't4-org', '901')");
    }

    @AfterEach
    void cleanUp() {
        // Both subselects look up ids through admin_user rows, so those rows must still exist
        // here; deleting users first would leave the links and info behind.
        jdbc.update("DELETE FROM admin_user_role WHERE user_id IN (SELECT id FROM admin_user WHERE username LIKE 't4-%')");
        jdbc.update("DELETE FROM admin_user_info WHERE user_id IN (SELECT id FROM admin_user WHERE username LIKE 't4-%')");
        jdbc.update("DELETE FROM admin_user WHERE username LIKE 't4-%'");
        jdbc.update("DELETE FROM admin_role WHERE id IN (9401, 9402)");
        jdbc.update("DELETE FROM admin_org WHERE id = 9401");
    }

    @Test
    void addGetUpdateAndDeleteAUser() {
        // Role ids are sent as strings, and the user is placed in the seeded org.
        assertEquals("200", post("/admin/user/add", Map.of("username", "t4-ann", "password", "pw-1", "name", "安",
                "orgId", 9401, "roles", List.of("9401", "9402")), token).path("code").asText());
        long id = jdbc.queryForObject("SELECT id FROM admin_user WHERE username = 't4-ann'", Long.class);
        String hash = jdbc.queryForObject("SELECT password FROM admin_user WHERE id = ?", String.class, id);
        // BCrypt hashes are salted, so the stored value is checked with matches rather than
        // compared with a fixed string.
        assertTrue(new BCryptPasswordEncoder().matches("pw-1", hash));

        JsonNode user = post("/admin/user/getUser?userId=" + id, null, token).path("data");
        assertEquals("t4-ann", user.path("username").asText());
        // getUser answers the role ids as strings, in the order 9401 then 9402.
        assertEquals("[\"9401\",\"9402\"]", user.path("roles").toString());

        // the stored hash sent back unchanged stays as it is; roles are replaced
        assertEquals("200", post("/admin/user/update", Map.of("id", id, "username", "t4-ann", "password", hash, "name", "安二",
                "roles", List.of("9402")), token).path("code").asText());
        assertEquals(hash, jdbc.queryForObject("SELECT password FROM admin_user WHERE id = ?", String.class, id));
        // Only 9402 is left, so the roles sent replace the earlier set rather than being added to
        // it.
        assertEquals(List.of(9402L), jdbc.queryForList("SELECT role_id FROM admin_user_role WHERE user_id = ?", Long.class, id));

        // a new password is hashed again
        post("/admin/user/update", Map.of("id", id, "username", "t4-ann", "password", "pw-2", "roles", List.of()), token);
        assertTrue(new BCryptPasswordEncoder().matches("pw-2",
                jdbc.queryForObject("SELECT password FROM admin_user WHERE id = ?", String.class, id)));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM admin_user_role WHERE user_id = ?", Integer.class, id));
        // Signing in with pw-2 shows the new hash works for login.
        login("t4-ann", "pw-2");

        post("/admin/user/add", Map.of("username", "t4-bob", "password", "pw"), token);
        JsonNode taken = post("/admin/user/update", Map.of("id", id, "username", "t4-bob", "password", "pw-2"), token);
        // Renaming a user to another user's name answers 704, the same code add gives for a taken
        // name.
        assertEquals("704", taken.path("code").asText());
        // No user is expected to exist at id + 1000, so update answers 702.
        assertEquals("702", post("/admin/user/update", Map.of("id", id + 1000, "username", "t4-nobody", "password", "pw"), token).path("code").asText());

        // A link is added right before the delete so the last check can show that delete also
        // removes role links.
        jdbc.update("INSERT INTO admin_user_role (user_id, role_id) VALUES (?, 9401)", id);
        assertEquals("200", post("/admin/user/delete?userId=" + id, null, token).path("code").asText());
        // Unlike a role, a deleted user row is removed outright, not flagged.
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM admin_user WHERE id = ?", Integer.class, id));
        assertEquals(0, jdbc.queryForObject("SELECT count(*) FROM admin_user_role WHERE user_id = ?", Integer.class, id));
    }

    @Test
    void addRefusesATakenUsernameAndABodyWithoutOne() {
        post("/admin/user/add", Map.of("username", "t4-cat", "password", "pw"), token);
        assertEquals("704", post("/admin/user/add", Map.of("username", "t4-cat", "password", "pw"), token).path("code").asText());
        // A body with no username answers 705; the count below shows the refused calls stored
        // nothing.
        assertEquals("705", post("/admin/user/add", Map.of("password", "pw"), token).path("code").asText());
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM admin_user WHERE username = 't4-cat'", Integer.class));
    }

    @Test
    void pageFiltersByOrgWithZeroForAllAndPages() {
        for (String name : List.of("t4-p1", "t4-p2", "t4-p3")) {
            post("/admin/user/add", Map.of("username", name, "password", "pw", "orgId", 9401), token);
        }
        // t4-p4 has no org, so it only appears when the org filter is off.
        post("/admin/user/add", Map.of("username", "t4-p4", "password", "pw"), token);

        // Three users match org 9401; with size 2, page 1 holds 2 records and page 2 holds the 3 -
        // 2 = 1 remaining.
        JsonNode inOrg = post("/admin/user/page", Map.of("orgId", 9401, "username", "t4-p", "current", 1, "size", 2), token).path("data");
        assertEquals(3, inOrg.path("total").asInt());
        assertEquals(2, inOrg.path("records").size());
        // orgName comes from the admin_org row the user points to.
        assertEquals("t4-org", inOrg.path("records").get(0).path("orgName").asText());
        JsonNode secondPage = post("/admin/user/page", Map.of("orgId", 9401, "username", "t4-p", "current", 2, "size", 2), token).path("data");
        assertEquals(1, secondPage.path("records").size());

        // orgId 0 turns the org filter off, so all four t4-p users count.
        JsonNode all = post("/admin/user/page", Map.of("orgId", 0, "username", "t4-p", "current", 1, "size", 10), token).path("data");
        assertEquals(4, all.path("total").asInt());
    }

    @Test
    void extendedInfoInsertsWithoutIdAndUpdatesWithId() {
        post("/admin/user/add", Map.of("username", "t4-ext", "password", "pw"), token);
        long id = jdbc.queryForObject("SELECT id FROM admin_user WHERE username = 't4-ext'", Long.class);
        // Without an id, saveExtUser inserts a new info row for the user.
        post("/admin/user/saveExtUser", Map.of("userId", id, "phone", "13800000000"), token);
        JsonNode info = post("/admin/user/getUserInfo?userId=" + id, null, token).path("data");
        assertEquals("13800000000", info.path("phone").asText());

        // The id is taken from the previous answer; with it, saveExtUser updates that row, so the
        // count stays at 1.
        post("/admin/user/saveExtUser", Map.of("id", info.path("id").asText(), "userId", id, "phone", "13900000000"), token);
        assertEquals(1, jdbc.queryForObject("SELECT count(*) FROM admin_user_info WHERE user_id = ?", Integer.class, id));
        // This checks only that the old phone is gone, not that the new one was stored.
        assertNotEquals("13800000000", post("/admin/user/getUserInfo?userId=" + id, null, token).path("data").path("phone").asText());
    }
}

/*
 * Drives the role admin endpoints with the inherited session token and checks the stored rows
 * directly through jdbc. It also signs in users who are not admin, to check how their roles and
 * authorities are built from role rows. Every role and user a test creates has a code or username
 * starting with t4r-, so the after-each cleanup can find and remove them.
 */
package com.beltario.spatiotemporal.web;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * /admin/role and the sign-in of users that are not admin.
 */
class RoleAdminTest extends AdminSessionTest {

    @AfterEach
    void cleanUp() {
        // The link tables are cleared first because their subselects find role ids through
        // admin_role rows with t4r- codes; deleting those roles first would make the subselects
        // match nothing and leave the links behind.
        jdbc.update("DELETE FROM admin_role_menu WHERE role_id IN (SELECT id FROM admin_role WHERE code LIKE 't4r-%')");
        jdbc.update("DELETE FROM admin_user_role WHERE role_id IN (SELECT id FROM admin_role WHERE code LIKE 't4r-%')");
        jdbc.update("DELETE FROM admin_role WHERE code LIKE 't4r-%'");
        // Users go last; the links of the t4r- users to role 9411 were already removed above,
        // since that role's code also starts with t4r-.
        jdbc.update("DELETE FROM admin_user WHERE username LIKE 't4r-%'");
    }

    @Test
    void addUpdateAndDeleteRoles() {
        post("/admin/role/addRole", Map.of("code", "t4r-ops", "name", "运维", "description", "d1"), token);
        // The id is read back from the table because the addRole answer is not used.
        long id = jdbc.queryForObject("SELECT id FROM admin_role WHERE code = 't4r-ops'", Long.class);

        // The body asks for deleted = 1, but the check below expects is_deleted to stay 0, so
        // updateRole does not take the deleted flag from the body; only deleteRole sets it.
        post("/admin/role/updateRole", Map.of("id", id, "code", "t4r-ops2", "name", "运维二", "description", "d2", "deleted", 1), token);
        Map<String, Object> row = jdbc.queryForMap("SELECT code, name, description, is_deleted FROM admin_role WHERE id = ?", id);
        assertEquals("t4r-ops2", row.get("code"));
        assertEquals("d2", row.get("description"));
        assertEquals(0, ((Number) row.get("is_deleted")).intValue());

        // deleteRole takes roleId as a query parameter with no body, and the row stays in place
        // with is_deleted set to 1 rather than being removed.
        assertEquals("200", post("/admin/role/deleteRole?roleId=" + id, null, token).path("code").asText());
        assertEquals(1, jdbc.queryForObject("SELECT is_deleted FROM admin_role WHERE id = ?", Integer.class, id));
    }

    @Test
    void pageFiltersByNameHidesDeletedAndPagesOnlyWithASize() {
        // All three names contain the filter text t4r-页; marking the third as deleted leaves two
        // visible matches.
        for (int i = 1; i <= 3; i++) {
            post("/admin/role/addRole", Map.of("code", "t4r-p" + i, "name", "t4r-页" + i), token);
        }
        jdbc.update("UPDATE admin_role SET is_deleted = 1 WHERE code = 't4r-p3'");

        // A size of 0 returns every match in one answer, so total and records are both 2.
        JsonNode unpaged = post("/admin/role/page", Map.of("roleName", "t4r-页", "size", 0), token).path("data");
        assertEquals(2, unpaged.path("total").asInt());
        assertEquals(2, unpaged.path("records").size());

        // Size 1 and page 2 of two matches gives one record, total 2 and pages = 2 / 1 = 2.
        JsonNode paged = post("/admin/role/page", Map.of("roleName", "t4r-页", "size", 1, "current", 2), token).path("data");
        assertEquals(2, paged.path("total").asInt());
        assertEquals(1, paged.path("records").size());
        assertEquals(2, paged.path("pages").asInt());
    }

    @Test
    void savedPermissionsReplaceTheRoleSet() {
        post("/admin/role/addRole", Map.of("code", "t4r-perm", "name", "权限"), token);
        long id = jdbc.queryForObject("SELECT id FROM admin_role WHERE code = 't4r-perm'", Long.class);
        // This row for menu 5 is not in the saved set, so its absence from the result shows that
        // savePermission replaces the role's rows rather than adding to them.
        jdbc.update("INSERT INTO admin_role_menu (role_id, menu_id, selected_status) VALUES (?, 5, '1')", id);

        post("/admin/role/savePermission", Map.of("roleId", id,
                "selectedMenuIds", List.of(Map.of("menuId", 2), Map.of("menuId", 3)),
                "halfMenuIds", List.of(Map.of("menuId", 1))), token);
        JsonNode rows = post("/admin/role/getPermissionList?id=" + id, null, token).path("data");
        List<String> pairs = new ArrayList<>();
        rows.forEach(row -> pairs.add(row.path("menuId").asText() + ":" + row.path("selectedStatus").asText()));
        // Selected menus come back with status 1 and half-selected menus with status 0, listed in
        // this order: 1:0, 2:1, 3:1.
        assertEquals(List.of("1:0", "2:1", "3:1"), pairs);
    }

    @Test
    void usersThatAreNotAdminGetOnlyTheMenusOfTheirRoles() {
        // One hash of "pw" serves all four users: 9411 has a role, 9412 has none, 9413 is changed
        // below to answer 703, and 9414 is soft-deleted.
        String hash = new BCryptPasswordEncoder().encode("pw");
        jdbc.update("INSERT INTO admin_user (id, username, password) VALUES (9411, 't4r-ed', ?), (9412, 't4r-no-role', ?),"
                + " (9413, 't4r-stopped', ?), (9414, 't4r-gone', ?)", hash, hash, hash, hash);
        // Setting is_enabled to TRUE is what makes this user's sign-in fail with 703 below, while
        // users left at the default sign in.
        jdbc.update("UPDATE admin_user SET is_enabled = TRUE WHERE id = 9413");
        jdbc.update("UPDATE admin_user SET is_deleted = 1 WHERE id = 9414");
        jdbc.update("INSERT INTO admin_role (id, code, name) VALUES (9411, 't4r-editor', '编辑')");
        jdbc.update("INSERT INTO admin_user_role (user_id, role_id) VALUES (9411, 9411)");
        // Menu 1 is half-selected and menu 4 is selected; both names appear in the authorities
        // below, so half-selected menus also count.
        jdbc.update("INSERT INTO admin_role_menu (role_id, menu_id, selected_status) VALUES (9411, 1, '0'), (9411, 4, '1')");

        JsonNode editor = post("/admin/sso/login", Map.of("username", "t4r-ed", "password", "pw")).path("data");
        // roles holds role codes, not role names.
        assertEquals("[\"t4r-editor\"]", editor.path("roles").toString());
        assertEquals("[\"系统管理\",\"角色管理\"]", editor.path("authorities").toString());
        get("/admin/sso/logout", editor.path("token").asText());

        JsonNode noRole = post("/admin/sso/login", Map.of("username", "t4r-no-role", "password", "pw")).path("data");
        // A user with no role still signs in, but with no authorities.
        assertEquals("[]", noRole.path("authorities").toString());
        get("/admin/sso/logout", noRole.path("token").asText());

        assertEquals("703", post("/admin/sso/login", Map.of("username", "t4r-stopped", "password", "pw")).path("code").asText());
        // A deleted user answers 702, unlike an unknown username, which SignInTest shows answers
        // 701.
        assertEquals("702", post("/admin/sso/login", Map.of("username", "t4r-gone", "password", "pw")).path("code").asText());
    }
}

/*
 * Tests the admin program's start-up cache, sign-in, menu tree and logout against the running
 * application and its Redis. Through redisDao it checks that a sign-in stores the User under its
 * token and the token under a per-username key, and that logout removes both. Each test that signs
 * in logs out at the end, so the username key does not carry over into the next test.
 */
package com.beltario.spatiotemporal.web;

import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Start, sign-in, the menu tree and logout of the admin program.
 */
class SignInTest extends AdminApiTest {

    @Test
    void startCachesTheDictionaryAndTheMenus() {
        @SuppressWarnings("unchecked")
        Map<String, String> menuTypes = (Map<String, String>) redisDao.template().opsForHash().get("spatiotemporal\\:dict\\:list", "menuType");
        // The menuType field of the dictionary hash maps a type code to its label; only code 3 is
        // checked.
        assertEquals("按钮", menuTypes.get("3"));
        String menuJson = (String) redisDao.get("spatiotemporal\\:menu\\:list");
        // The cached JSON is passed as the failure message, so a failing run shows what was
        // stored.
        assertTrue(menuJson.contains("系统管理") && menuJson.contains("\"typeName\":\"目录\""), menuJson);
    }

    @Test
    void adminSignsInWithTheMenuTreeWithoutHiddenMenus() {
        // Here the body is a raw JSON string rather than a Map.
        JsonNode answer = post("/admin/sso/login", "{\"username\":\"admin\",\"password\":\"" + ADMIN_PASSWORD + "\"}");
        assertEquals("200", answer.path("code").asText());
        JsonNode data = answer.path("data");
        String token = data.path("token").asText();
        assertEquals("admin", data.path("user").path("username").asText());
        // asText also turns a numeric node into "1", so this passes whether userId is sent as a
        // number or as a string.
        assertEquals("1", data.path("user").path("userId").asText());
        assertTrue(data.path("roles").isArray());
        List<String> authorities = texts(data.path("authorities"));
        // Authorities are menu names. They include the operation-log menu, which the tree below
        // leaves out, and a button two levels deep.
        assertTrue(authorities.contains("操作日志") && authorities.contains("新增用户"), authorities::toString);

        JsonNode system = data.path("menus").get(0);
        assertEquals("系统管理", system.path("name").asText());
        List<String> children = new ArrayList<>();
        system.path("children").forEach(child -> children.add(child.path("name").asText()));
        // The exact list shows that the sign-in tree drops the operation-log menu, which the
        // /menus answer below still contains.
        assertEquals(List.of("用户管理", "角色管理", "菜单管理"), children);
        assertEquals("新增用户", system.path("children").get(0).path("children").get(0).path("name").asText());

        // assertInstanceOf returns its argument already cast to User.
        User kept = assertInstanceOf(User.class, redisDao.get(token));
        assertEquals("admin", kept.getUsername());
        // The per-username key holds the current token, so a user's session can be found by name.
        assertEquals(token, redisDao.get("spatiotemporal:username:admin"));
        get("/admin/sso/logout", token);
    }

    @Test
    void wrongPasswordAndUnknownUserAnswerTheirCodes() {
        JsonNode wrong = post("/admin/sso/login", "{\"username\":\"admin\",\"password\":\"not-it\"}");
        assertEquals("701", wrong.path("code").asText());
        JsonNode unknown = post("/admin/sso/login", "{\"username\":\"nobody-here\",\"password\":\"x\"}");
        assertEquals("701", unknown.path("code").asText());
        // A wrong password and an unknown user get the same code and message, so the answer does
        // not tell which one was wrong.
        assertEquals("用户名或密码错误", unknown.path("msg").asText());
    }

    @Test
    void menusAnswersTheWholeTree() {
        JsonNode system = post("/admin/sso/menus", null).path("data").get(0);
        List<String> children = new ArrayList<>();
        system.path("children").forEach(child -> children.add(child.path("name").asText()));
        // containsAll ignores order and extra entries; the point is that the full tree includes
        // the menu that sign-in hides.
        assertTrue(children.containsAll(List.of("用户管理", "角色管理", "菜单管理", "操作日志")), children::toString);
    }

    @Test
    void logoutByTokenRemovesBothEntriesAndByNameAloneIsRefused() {
        String token = login("admin", ADMIN_PASSWORD);
        assertEquals("200", get("/admin/sso/logout", token).path("code").asText());
        assertNull(redisDao.get(token));
        assertFalse(redisDao.hasKey("spatiotemporal:username:admin"));

        // by name only with that user's CAS access token (OutsideServicesTest)
        token = login("admin", ADMIN_PASSWORD);
        // Neither a name alone nor a name with an unknown token is accepted, and the check below
        // shows the session is left in place.
        assertEquals("500", get("/admin/sso/logout?user=admin", null).path("code").asText());
        assertEquals("500", get("/admin/sso/logout?user=admin&token=t1-unknown", null).path("code").asText());
        assertEquals(token, redisDao.get("spatiotemporal:username:admin"));
        get("/admin/sso/logout", token);
    }

    /**
     * Collects asText of each element; a missing node gives an empty list, because path never
     * returns null.
     */
    private static List<String> texts(JsonNode array) {
        List<String> texts = new ArrayList<>();
        array.forEach(node -> texts.add(node.asText()));
        return texts;
    }
}

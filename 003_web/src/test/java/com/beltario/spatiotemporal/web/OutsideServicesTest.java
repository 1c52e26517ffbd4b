/*
 * Runs the started application against real outside processes: a CasStandInServer on the port from
 * the configured CAS login URL, an FtpTestServer rooted in a temporary folder, and the Redis
 * service registry. CAS tests start that server with an accepted token and username, call the
 * /admin/sso endpoints, and stop it in finally; calls made after it stops check the failure
 * messages. A CAS sign-in keeps the User in Redis under spatiotemporal:cas:token: followed by the
 * access token, and later steps read this key back to act as the CAS service. cleanUp removes t6-
 * users and every such key.
 */
package com.beltario.spatiotemporal.web;

import com.beltario.spatiotemporal.common.properties.ServiceDiscover;
import com.beltario.spatiotemporal.web.core.domain.entity.admin.User;
import com.beltario.spatiotemporal.web.core.exception.BaseBusinessException;
import com.fasterxml.jackson.databind.JsonNode;
import com.inzy.common.constant.RegisterConstants;

import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.security.crypto.bcrypt.BCryptPasswordEncoder;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import stubs.cas.CasStandInServer;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * CAS sign-in against the stand-in, avatar upload to a real FTP server, and server registration.
 */
class OutsideServicesTest extends AdminApiTest {

    /**
     * casPort reads the port from this URL, so CasStandInServer listens where the application
     * sends its calls.
     */
    @Value("${spatiotemporal.sso.casUserLoginUrl}")
    private String casLoginUrl;

    /**
     * The application uploads avatars to this port, so the FTP test server binds to it.
     */
    @Value("${spatiotemporal.web.admin.ftp.port}")
    private int ftpPort;

    @Value("${spring.application.name}")
    private String applicationName;

    /**
     * The random port the application runs on, needed to rebuild the address it registered.
     */
    @LocalServerPort
    private int port;

    @Autowired
    private ServiceDiscover serviceDiscover;

    /**
     * Each test gets a fresh empty folder, used as the FTP home so the uploaded file can be read
     * back from disk.
     */
    @TempDir
    Path ftpHome;

    @AfterEach
    void cleanUp() {
        jdbc.update("DELETE FROM admin_user WHERE username LIKE 't6-%'");
        // keys returns every matching key, and delete removes them all in one call.
        redisDao.template().delete(redisDao.template().keys("spatiotemporal:cas:token:*"));
    }

    @Test
    void casLoginKeepsTheUserUnderItsAccessToken() throws Exception {
        // The server accepts token t6-token and answers with user admin.
        CasStandInServer cas = new CasStandInServer(casPort(), "t6-token", "admin").start();
        try {
            // casLogin is called without X-Token; the token query parameter is all it takes.
            JsonNode answer = post("/admin/sso/casLogin?token=t6-token", null);
            assertEquals("200", answer.path("code").asText());
            assertEquals("admin", answer.path("data").path("user").path("username").asText());
            Set<String> kept = redisDao.template().keys("spatiotemporal:cas:token:*");
            // Exactly one key exists because cleanUp cleared earlier ones.
            assertEquals(1, kept.size());
            assertEquals("admin", assertInstanceOf(User.class, redisDao.get(kept.iterator().next())).getUsername());
            // the CAS service logs the user out by name with the user's access token
            String logout = "/admin/sso/logout?user=admin&token=" + kept.iterator().next().substring("spatiotemporal:cas:token:".length());
            // The first logout answers 801 and drops the session token returned by casLogin;
            // repeating the same call answers 802.
            assertEquals("801", get(logout, null).path("code").asText());
            assertNull(redisDao.get(answer.path("data").path("token").asText()));
            assertEquals("802", get(logout, null).path("code").asText());

            // A token the CAS server does not accept fails with the sign-in failure message. After
            // the server stops, even the accepted token fails the same way.
            JsonNode unknown = post("/admin/sso/casLogin?token=t6-other", null);
            assertEquals("用户单点登录失败", unknown.path("msg").asText());
        } finally {
            cas.stop();
        }
        assertEquals("用户单点登录失败", post("/admin/sso/casLogin?token=t6-token", null).path("msg").asText());
    }

    @Test
    void userSyncPostsEveryUserAndReportsADownService() throws Exception {
        // Only users not marked deleted are counted. The sync answer nests the CAS reply under
        // data.data, and its count must equal this number.
        int users = jdbc.queryForObject("SELECT count(*) FROM admin_user WHERE is_deleted = 0", Integer.class);
        CasStandInServer cas = new CasStandInServer(casPort(), "t6-token", "admin").start();
        try {
            JsonNode answer = get("/admin/sso/casUserSync?access_token=t6-access", null);
            assertEquals("200", answer.path("code").asText());
            assertEquals(users, answer.path("data").path("data").path("count").asInt());
        } finally {
            cas.stop();
        }
        // With the CAS server stopped, the sync answers 500 with the sync failure message.
        JsonNode down = get("/admin/sso/casUserSync?access_token=t6-access", null);
        assertEquals("500", down.path("code").asText());
        assertEquals("用户数据同步接口调用失败", down.path("msg").asText());
    }

    @Test
    void ssoUserAddsThePushedUserForAKeptAccessToken() throws Exception {
        CasStandInServer cas = new CasStandInServer(casPort(), "t6-token", "admin").start();
        try {
            post("/admin/sso/casLogin?token=t6-token", null);
        } finally {
            cas.stop();
        }
        // The access token is the kept key with its prefix stripped.
        String accessToken = redisDao.template().keys("spatiotemporal:cas:token:*").iterator().next().substring("spatiotemporal:cas:token:".length());

        // A kept access token lets ssoUser add the pushed user, answering 801. The password is
        // stored as a BCrypt hash of pw, a repeat push answers 704, and an unknown token gets the
        // access-token message.
        JsonNode pushed = post("/admin/sso/ssoUser?token=" + accessToken + "&username=t6-pushed&password=pw", null);
        assertEquals("801", pushed.path("code").asText());
        assertTrue(new BCryptPasswordEncoder().matches("pw",
                jdbc.queryForObject("SELECT password FROM admin_user WHERE username = 't6-pushed'", String.class)));
        assertEquals("704", post("/admin/sso/ssoUser?token=" + accessToken + "&username=t6-pushed&password=pw", null).path("code").asText());
        assertEquals("access-token已失效或对应的用户不存在",
                post("/admin/sso/ssoUser?token=t6-unknown&username=t6-other&password=pw", null).path("msg").asText());
    }

    @Test
    void avatarUploadStoresTheFileOnTheFtpServer() throws Exception {
        String token = login("admin", ADMIN_PASSWORD);
        byte[] image = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        FtpServer ftp = FtpTestServer.start(ftpPort, "admin", "admin", ftpHome);
        try {
            JsonNode answer = upload(image, token);
            String path = answer.path("data").asText();
            // The stored path is /avatars/, a 36-character hex-and-dash name, then .png. Dropping
            // the leading slash resolves it inside the FTP home, where the bytes must match
            // exactly.
            assertTrue(path.matches("/avatars/[0-9a-f-]{36}\\.png"), path);
            assertArrayEquals(image, Files.readAllBytes(ftpHome.resolve(path.substring(1))));
        } finally {
            ftp.stop();
        }
        // Once the FTP server stops, upload fails with the avatar failure message.
        assertEquals("上传用户头像失败", upload(image, token).path("msg").asText());
        get("/admin/sso/logout", token);
    }

    @Test
    void theStartedProgramIsRegisteredAndDiscovered() throws Exception {
        // Rebuilds the address the application registers: local host address, server port and
        // context path.
        String own = "http://" + InetAddress.getLocalHost().getHostAddress() + ":" + port + "/spatiotemporal-admin";
        String prefix = RegisterConstants.SERVICE_REGISTER_KEY + applicationName + ":";
        assertTrue(redisDao.hasKey(prefix + own), own);
        // entries other programs of the same name left behind are not this one
        redisDao.template().keys(prefix + "*").stream().filter(key -> !key.equals(prefix + own)).forEach(redisDao::del);

        // discover returns the registered address for a known name and null for a name with no
        // entries.
        assertEquals(own, serviceDiscover.discover(applicationName));
        assertNull(serviceDiscover.discover("t6-nobody"));
        // With every spatiotemporal-webgeo entry gone, getUrl throws BaseBusinessException with
        // code 500.
        redisDao.template().delete(redisDao.template().keys(RegisterConstants.SERVICE_REGISTER_KEY + "spatiotemporal-webgeo:*"));
        assertEquals("500", assertThrows(BaseBusinessException.class, serviceDiscover::getUrl).getCode());
    }

    private int casPort() {
        // The greedy pattern takes the last run of digits that sits between a colon and a slash,
        // which is the port in the URL.
        return Integer.parseInt(casLoginUrl.replaceAll(".*:(\\d+)/.*", "$1"));
    }

    private JsonNode upload(byte[] content, String token) {
        MultiValueMap<String, Object> parts = new LinkedMultiValueMap<>();
        // getFilename is overridden so the part is sent as a file named face.png; a
        // ByteArrayResource without a filename is written as a plain form field.
        parts.add("file", new ByteArrayResource(content) {
            @Override
            public String getFilename() {
                return "face.png";
            }
        });
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        // The session token goes in the X-Token header, as it does for the other authenticated
        // calls.
        headers.set("X-Token", token);
        return call(HttpMethod.POST, "/admin/user/upload", new HttpEntity<>(parts, headers));
    }
}

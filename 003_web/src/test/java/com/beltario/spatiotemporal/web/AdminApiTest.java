/*
 * Sends requests through TestRestTemplate, with the X-Token header when a token is given, requires
 * HTTP 200 and returns the body parsed as a JSON tree. Each test then checks the ReturnVO code and
 * data fields itself. login chains onto post to get the token that later calls carry. Subclasses
 * share the database, Redis and these helpers.
 */
package com.beltario.spatiotemporal.web;

import com.beltario.spatiotemporal.core.redis.RedisDao;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

import java.io.IOException;
import java.io.UncheckedIOException;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Base of the program's tests: one shared context on a random port, against the real PostgreSQL
 * and Redis, called over HTTP as the admin front end calls it.
 */
@SpringBootTest(classes = RoadMonitorAdminApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class AdminApiTest {

    /**
     * The admin account's password, used by the sign-in that AdminSessionTest makes before each
     * test.
     */
    protected static final String ADMIN_PASSWORD = "admin123";

    @Autowired
    protected TestRestTemplate http;

    @Autowired
    protected JdbcTemplate jdbc;

    @Autowired
    protected RedisDao redisDao;

    /**
     * One mapper both writes request bodies and reads the answers.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    /** POSTs a JSON body (or none when null) and answers the ReturnVO as JSON. */
    protected JsonNode post(String path, Object body, String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        if (token != null) {
            headers.set("X-Token", token);
        }
        // A null body sends no content at all, rather than the text null.
        return call(HttpMethod.POST, path, new HttpEntity<>(body == null ? null : json(body), headers));
    }

    protected JsonNode post(String path, Object body) {
        return post(path, body, null);
    }

    protected JsonNode get(String path, String token) {
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.set("X-Token", token);
        }
        return call(HttpMethod.GET, path, new HttpEntity<>(headers));
    }

    protected JsonNode call(HttpMethod method, String path, HttpEntity<?> request) {
        ResponseEntity<String> response = http.exchange(path, method, request, String.class);
        // Service errors arrive as a ReturnVO code inside a 200 answer, so any other HTTP status
        // fails the test here and reports the path and body.
        assertEquals(200, response.getStatusCodeValue(), () -> path + " answered " + response.getBody());
        try {
            return mapper.readTree(response.getBody());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Signs in and answers the token. */
    protected String login(String username, String password) {
        // The body is a ready JSON string, which json() passes through unchanged.
        JsonNode answer = post("/admin/sso/login", "{\"username\":\"" + username + "\",\"password\":\"" + password + "\"}");
        assertEquals("200", answer.path("code").asText(), answer::toString);
        // path() never returns null, so a missing token field gives an empty string.
        return answer.path("data").path("token").asText();
    }

    private String json(Object body) {
        // Strings are taken as JSON already, because passing them through Jackson would wrap them
        // in quotes as one JSON string value.
        if (body instanceof String) {
            return (String) body;
        }
        try {
            return mapper.writeValueAsString(body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

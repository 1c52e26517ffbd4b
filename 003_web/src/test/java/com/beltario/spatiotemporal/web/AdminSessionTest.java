package com.beltario.spatiotemporal.web;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Base of the tests that call the admin jobs as the signed-in admin: signs in before each test and
 * out after it, once the test's own clean-up has run.
 */
public abstract class AdminSessionTest extends AdminApiTest {

    protected String token;

    @BeforeEach
    void signInAsAdmin() {
        token = login("admin", ADMIN_PASSWORD);
    }

    @AfterEach
    void signOut() {
        get("/admin/sso/logout", token);
    }
}

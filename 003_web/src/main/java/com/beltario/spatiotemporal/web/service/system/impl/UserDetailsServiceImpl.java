/*
 * Declares an empty class with no fields, methods or annotations.
 */
package com.beltario.spatiotemporal.web.service.system.impl;

public class UserDetailsServiceImpl {
}

package com.oct.ytr.xs.cl.security;

/** Stand-in for the protection layer's security config: no permissions are listed. */
public final class SecurityConfig {
    public static final String[] entries = {};
}

package com.dornezo.if_.do_.nativesupport;

/**
 * Stand-in for the protection layer's class-init hook, which bound each adapter class to the "supports"
 * library. The adapter's bodies are Java here, so there is nothing to bind.
 */
public final class ClassInitTrace {
    public static void init(int classId) {
    }

    public static void onClassInit(int classId) {
    }
}

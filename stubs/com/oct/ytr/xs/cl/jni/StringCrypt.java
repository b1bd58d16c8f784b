package com.oct.ytr.xs.cl.jni;

/** Stand-in for the protection layer's string decoder: it decodes nothing, the hidden strings stay hidden. */
public final class StringCrypt {
    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}

package com.oct.ytr.xs.cl;

/** Stand-in for the protection layer's string decoder: it decodes nothing, the hidden strings stay hidden. */
public final class StringCrypt {
    public static final class NativeBridge {
        public static String decrypt(byte[] data, byte[] key) {
            return "";
        }
    }
}

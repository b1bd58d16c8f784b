package com.dornezo.if_.do_.wVO.hXHfCv.nbYMeMN;

// Package, class and method names are bound by the JNI symbols of the "supports" library.
public final class wyliaf {

    static {
        // Loaded once when the class initializes, before any native call can run.
        System.loadLibrary("supports");
    }

    private wyliaf() {
    }

    /**
     * Native entry point; calls fail if the library lacks the matching symbol.
     */
    public static native void int_(int code);

}

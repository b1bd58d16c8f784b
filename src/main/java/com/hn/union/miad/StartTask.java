/*
 * Runnable whose native run method works with the Entry supplied at construction.
 */
package com.hn.union.miad;

import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class StartTask implements Runnable {

    static {
        ClassInitTrace.onClassInit(25);
    }

    final Entry entry;

    StartTask(Entry mia) {
        entry = mia;
    }

    @Override
    public native void run();
}

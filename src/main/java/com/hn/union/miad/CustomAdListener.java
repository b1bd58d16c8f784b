/*
 * Keeps the Entry it was built with so that its native onSuccess and onFail handlers can act on it
 * when a custom-listener result string arrives.
 */
package com.hn.union.miad;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class CustomAdListener implements IHNCustomListener {

    static {
        ClassInitTrace.onClassInit(5);
    }

    final Entry entry;

    CustomAdListener(Entry proxy) {
        entry = proxy;
    }

    @Override
    public native void onSuccess(String mtr);

    @Override
    public native void onFail(String msg);
}

/*
 * Keeps the Entry it was built with for its native handlers, which receive either a JSONObject on
 * key-control success or a message on failure.
 */
package com.hn.union.miad;

import com.hn.union.hnu.spg.intface.IHNKeyControlResultListener;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import org.json.JSONObject;

class KeyControlListener implements IHNKeyControlResultListener {

    static {
        ClassInitTrace.onClassInit(71);
    }

    final Entry entry;

    KeyControlListener(Entry proxy) {
        entry = proxy;
    }

    @Override
    public native void onSuccess(JSONObject obj);

    @Override
    public native void onFailure(String msg);
}

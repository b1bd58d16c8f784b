/*
 * Adapts the mediation SDK's config-init listener to Entry.ResultCallback, passing success
 * straight through and turning a numeric failure code into a message.
 */
package com.hn.union.miad;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class InitConfigListener implements IMediationConfigInitListener {

    static {
        ClassInitTrace.onClassInit(38);
    }

    final Entry.ResultCallback callback;

    InitConfigListener(Entry.ResultCallback cb) {
        callback = cb;
    }

    @Override
    public void onSuccess() {
        callback.onSuccess();
    }

    @Override
    public void onFailed(int code) {
        // For example, code 3 becomes "mediation init failed: 3".
        callback.onFailure("mediation init failed: " + code);
    }
}

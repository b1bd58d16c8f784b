/*
 * View-based ad that draws into a FrameLayout of its own. The first load creates that container,
 * places it in the given parent, swaps self for a Banner and forwards the load to it with the
 * container as its parent. Later loads reuse the container, and visibility changes reach the
 * container first, then the delegate.
 */
package com.hn.union.miad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.jni.StringCrypt;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import org.json.JSONObject;

public class ViewAd extends BaseAd {

    public static final String KEY_LOAD_ACTION;
    public static final String KEY_SHOW_ACTION;
    public static final String KEY_CONFIG;

    @Override
    public void load(Activity activity, ViewGroup vg, String slotId, JSONObject config, IHNAdListener listener) {
        // Only the first load builds and attaches the container; later calls leave vg untouched.
        if (container == null) {
            this.activity = activity;
            initView();
            vg.addView(container, createLayoutParams(vg, config));
        }
        // The delegate gets the container, not vg, as the group it loads into.
        self.load(activity, container, slotId, config, listener);
    }

    /** The ad's own view, which a mediation banner renders into. */
    private void initView() {
        container = new FrameLayout(activity);
        self = new Banner();
    }

    private native void registerReceivers();

    /**
     * Wrap-content size, centred; vg and config are ignored here, and a subclass may override this
     * method to use them.
     */
    protected ViewGroup.LayoutParams createLayoutParams(ViewGroup vg, JSONObject config) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    @Override
    public void setVisibility(boolean visibility) {
        if (container != null) {
            // GONE rather than INVISIBLE, so a hidden ad takes no space in the layout.
            container.setVisibility(visibility ? View.VISIBLE : View.GONE);
            self.setVisibility(visibility);
        }
    }

    static {
        ClassInitTrace.init(55);
        KEY_LOAD_ACTION = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        KEY_SHOW_ACTION = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        KEY_CONFIG = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }
}

package com.hn.union.miad;

import android.app.Activity;
import android.view.ViewGroup;

import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.oct.ytr.xs.cl.jni.StringCrypt;
import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

import org.json.JSONObject;

public class ViewAd extends BaseAd {

    public static final String KEY_LOAD_ACTION;
    public static final String KEY_SHOW_ACTION;
    public static final String KEY_CONFIG;

    @Override
    public native void load(Activity activity, ViewGroup vg, String value1, JSONObject jsonObject, IHNAdListener listener);

    @Override
    public native void show(Activity activity, ViewGroup vg, String value1, JSONObject jsonObject, IHNAdListener listener);

    private native void initView();

    private native void registerReceivers();

    protected native ViewGroup.LayoutParams createLayoutParams(ViewGroup vg, JSONObject jsonObject);

    @Override
    public native void setVisibility(boolean visibility);

    static {
        ClassInitTrace.init(55);
        KEY_LOAD_ACTION = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        KEY_SHOW_ACTION = StringCrypt.decrypt(new byte[]{}, new byte[]{});
        KEY_CONFIG = StringCrypt.decrypt(new byte[]{}, new byte[]{});
    }
}

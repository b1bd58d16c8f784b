package com.hn.union.ad.sdk;

import com.hn.union.ad.sdk.platform.IHNSub;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the union SDK's registry of platform adapters (subs). */
public class Ut {
    private static final List<IHNSub> subs = new ArrayList<>();

    public static void addSub(IHNSub sub) {
        subs.add(sub);
    }

    public static List<IHNSub> getSubs() {
        return subs;
    }
}

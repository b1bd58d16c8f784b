package com.hn.union.miad;

import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Banner$RefreshTask implements Runnable
{
    static
    {
        ClassInitTrace.init(62);
    }
    final Banner banner;


    Banner$RefreshTask(Banner banner)
    {
        this.banner = banner;
    }

    @Override
    public native void run();
}

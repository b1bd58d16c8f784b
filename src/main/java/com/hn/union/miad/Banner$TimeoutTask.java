package com.hn.union.miad;

import com.dornezo.if_.do_.nativesupport.ClassInitTrace;

class Banner$TimeoutTask implements Runnable
{
    static
    {
        ClassInitTrace.init(37);
    }
    final Banner banner;


    Banner$TimeoutTask(Banner banner)
    {
        this.banner = banner;
    }

    @Override
    public native void run();
}

package com.hn.union.ad.sdk.platform;

/** Stand-in for the union SDK's base of a platform adapter entry: its name, version and permissions. */
public class BaseEntry {
    protected String sdkNm;
    protected String sdkVer;
    protected String[] sdkPermission;
}

package com.hn.union.hnu.spg.intface;

import org.json.JSONObject;

/** Stand-in for the union SDK's key control listener. */
public interface IHNKeyControlResultListener {
    void onSuccess(JSONObject result);

    void onFailure(String message);
}

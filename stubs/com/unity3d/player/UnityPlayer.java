package com.unity3d.player;

import android.util.Log;

/** Stand-in for the Unity engine's player: logs each message that would reach the game. */
public class UnityPlayer {
    /**
     * Unlike Unity, this only logs; no game object receives it.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}

// Plain stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: no network, no
// real ads. Loading succeeds and showing plays the callbacks a watched ad gives, so the app runs.
package com.bytedance.msdk.api.v2;

import android.content.Context;

public class GMMediationAdSdk {
    /** The stand-in needs no permission: nothing to ask. */
    public static void requestPermissionIfNecessary(Context context) {
    }
}

// Plain stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: no network, no
// real ads. Loading succeeds and showing plays the callbacks a watched ad gives, so the app runs.
package com.bytedance.msdk.api;

import android.content.Context;
import android.widget.Toast;

public class TToast {
    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}

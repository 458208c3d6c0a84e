// Plain stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: no network, no
// real ads. Loading succeeds and showing plays the callbacks a watched ad gives, so the app runs.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

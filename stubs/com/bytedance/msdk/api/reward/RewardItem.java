// Plain stand-in for the GroMore ad SDK (com.bytedance.msdk), which is not served: no network, no
// real ads. Loading succeeds and showing plays the callbacks a watched ad gives, so the app runs.
package com.bytedance.msdk.api.reward;

/** The reward handed to onRewardVerify; the app reads nothing from it. */
public class RewardItem {
}

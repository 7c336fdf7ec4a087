// Stand-in for the ad service's reward (Google Mobile Ads is not served): the callers read
// nothing from it.
package com.google.android.gms.ads.reward;

/**
 * Lacks the real getType and getAmount.
 */
public class RewardItem {
}

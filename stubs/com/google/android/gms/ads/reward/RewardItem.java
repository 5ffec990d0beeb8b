/*
 * Stand-in for the ad service's RewardItem (an ad service is not rebuilt here).
 */
package com.google.android.gms.ads.reward;

public interface RewardItem
{
}

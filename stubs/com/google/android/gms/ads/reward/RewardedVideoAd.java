/*
 * Stand-in for the ad service's RewardedVideoAd (an ad service is not rebuilt here). It never
 * loads an ad and never touches the network, so isLoaded() stays false and no callback comes.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd
{
	public void setRewardedVideoAdListener(RewardedVideoAdListener listener)
	{
	}

	public boolean isLoaded()
	{
		return false;
	}

	public void show()
	{
	}

	public void loadAd(String adUnitId, AdRequest request)
	{
	}
}

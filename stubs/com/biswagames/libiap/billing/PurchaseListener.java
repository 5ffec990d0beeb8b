/*
 * Stand-in for the billing library's PurchaseListener (a billing service is not rebuilt here): the
 * calls that InAppActivity receives.
 */
package com.biswagames.libiap.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener
{
	void onBillingClientSetupFinished();

	void onPurchasesUpdated(List<Purchase> purchases);

	void simulatePurchase();
}

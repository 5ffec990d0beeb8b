/*
 * Stand-in for the billing library's InappHandler (a billing service is not rebuilt here). It
 * reports setup finished and then the purchases it holds: none, so the app stays unpaid.
 */
package com.biswagames.libiap.billing;

import android.content.Context;

import java.util.Collections;

public class InappHandler
{
	public InappHandler(Context context, PurchaseListener listener)
	{
		listener.onBillingClientSetupFinished();
		listener.onPurchasesUpdated(Collections.emptyList());
	}
}

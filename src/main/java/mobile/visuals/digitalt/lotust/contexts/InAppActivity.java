/*
 * Records an in-app purchase. When billing reports purchases, or when simulatePurchase is called,
 * it sets a paid flag both in the app's private preferences and in MainMenuActivity's static
 * field, then opens the main menu.
 */
package mobile.visuals.digitalt.lotust.contexts;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;
import com.biswagames.libiap.billing.InappHandler;
import com.biswagames.libiap.billing.PurchaseListener;

import java.util.List;

public class InAppActivity extends AppCompatActivity implements PurchaseListener, IBaseActivity
{
	InappHandler inappHandler;

	@Override
	public void onBillingClientSetupFinished()
	{
	}

	@Override
	public void onPurchasesUpdated(List<Purchase> purchases)
	{
		if(MainMenuActivity.paid)
		{
			return;
		}
		// Only entries in the PURCHASED state count; other states are skipped, and an already paid
		// app ignores the whole list.
		for(Purchase purchase : purchases)
		{
			if(purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
			{
				continue;
			}
			SharedPreferences.Editor editor = getSharedPreferences("mobile.visuals.digitalt.lotust", Context.MODE_PRIVATE).edit();
			editor.putBoolean("PREFERENCE_PAID", true);
			editor.apply();
			MainMenuActivity.paid = true;

			startActivity(new Intent(InAppActivity.this, MainMenuActivity.class));
		}
	}

	@Override
	public void simulatePurchase()
	{

		if(MainMenuActivity.paid)
		{
			return;
		}
		// Unlocks the same way as a real purchase but without any billing check.
		SharedPreferences.Editor editor = getSharedPreferences("mobile.visuals.digitalt.lotust", Context.MODE_PRIVATE).edit();
		editor.putBoolean("PREFERENCE_PAID", true);
		editor.apply();
		MainMenuActivity.paid = true;

		startActivity(new Intent(InAppActivity.this, MainMenuActivity.class));

	}

	@Override
	public Context getContext()
	{
		return this;
	}
}

/*
 * Launcher screen. It reads the stored paid flag into a static field, starts loading a rewarded ad
 * held in a static field, and creates the billing handler with this activity as the listener for
 * purchase callbacks. It then shows a vertical list of two buttons: the first opens the system
 * live-wallpaper picker with this app's service chosen, and the second opens the settings screen.
 * The static fields outlive the activity, and the settings screen and the tests read and set them
 * directly.
 */
package mobile.visuals.digitalt.lotust.contexts;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.biswagames.libiap.billing.InappHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import mobile.visuals.digitalt.lotust.animation.SettingsHandlerSW;
import mobile.visuals.digitalt.lotust.wallpaper.LiveWallpaperService;

public class MainMenuActivity extends InAppActivity
{
	/**
	 * Loaded again from the app's private preferences on every onCreate, so a stored purchase
	 * survives restarts.
	 */
	public static boolean paid;
	/**
	 * LiveWallpaperSettingsTest expects onRewarded to make this true once a rewarded ad pays out.
	 */
	public static boolean adMC;
	/**
	 * Every menu button sets this just before it starts its activity, and nothing in this class
	 * sets it back to false.
	 */
	public static boolean startOtherActivities;
	/**
	 * Static so another screen can show the ad loaded here; tests replace it or set it to null
	 * directly.
	 */
	public static RewardedVideoAd mAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The default is false, so a fresh install with no stored flag starts unpaid.
		paid = getSharedPreferences(SettingsHandlerSW.PREFERENCES, Context.MODE_PRIVATE).getBoolean("PREFERENCE_PAID", false);

		mAd = new RewardedVideoAd();
		mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());

		// This activity is passed as both the context and the purchase listener, so purchase
		// updates arrive at this activity.
		inappHandler = new InappHandler(this, this);

		LinearLayout content = new LinearLayout(this);
		content.setOrientation(LinearLayout.VERTICAL);
		// Tests depend on this order: child 0 is the picker and child 1 is the settings screen.
		content.addView(menuButton("Set live wallpaper", new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
				.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(this, LiveWallpaperService.class))));
		content.addView(menuButton("Settings", new Intent(this, LiveWallpaperSettings.class)));
		setContentView(content);
	}

	/**
	 * The click handler captures the intent, so each click starts the same Intent object after
	 * setting startOtherActivities.
	 */
	private Button menuButton(String text, Intent intent)
	{
		Button button = new Button(this);
		button.setText(text);
		button.setOnClickListener(view -> {
			startOtherActivities = true;
			startActivity(intent);
		});
		return button;
	}
}

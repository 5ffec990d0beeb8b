/*
 * Robolectric tests of the settings screen, each starting unpaid with no reward and no ad. Unpaid
 * users see purchase and ad entries while the settings stay disabled. Paid users get enabled
 * settings whose changes reach LiveWallpaperPainting's static fields, and whose nested colour
 * screen opens as a fragment tagged with its key. The purchase entry opens a store view intent,
 * and a reward unlocks the list in place.
 */
package mobile.visuals.digitalt.lotust.contexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import mobile.visuals.digitalt.lotust.animation.LiveWallpaperPainting;
import mobile.visuals.digitalt.lotust.fragments.PrefsFragment;

@RunWith(RobolectricTestRunner.class)
public class LiveWallpaperSettingsTest {

    /**
     * Static fields keep their values between tests in one JVM, so each test resets them first.
     */
    @Before
    public void unpaidWithoutReward() {
        MainMenuActivity.paid = false;
        MainMenuActivity.adMC = false;
        MainMenuActivity.mAd = null;
    }

    /**
     * Idling the main looper runs pending fragment transactions, so m_currentInstance is the
     * screen now on display.
     */
    private static PreferenceFragmentCompat shownFragment() {
        shadowOf(Looper.getMainLooper()).idle();
        return PrefsFragment.m_currentInstance;
    }

    @Test
    public void unpaidUserGetsTheLockedList() {
        Robolectric.buildActivity(LiveWallpaperSettings.class).setup();
        PreferenceFragmentCompat fragment = shownFragment();
        assertNotNull(fragment.findPreference("purchaseApp"));
        assertNotNull(fragment.findPreference("watchAd"));
        // While unpaid, the setting is shown but cannot be changed.
        assertFalse(fragment.findPreference("speed").isEnabled());
    }

    @Test
    public void paidUserGetsTheFullListWhoseChangesAndNestedScreenWork() {
        MainMenuActivity.paid = true;
        LiveWallpaperSettings activity = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
        PreferenceFragmentCompat fragment = shownFragment();
        assertNull(fragment.findPreference("purchaseApp"));

        ListPreference speed = fragment.findPreference("speed");
        assertTrue(speed.isEnabled());
        // The string "40" is stored and must arrive as the int 40 in the painting's static speed.
        speed.setValue("40");
        assertEquals(40, LiveWallpaperPainting.speed);

        // Clicking the entry must open a nested screen whose fragment tag and root key both equal
        // the entry's key.
        fragment.findPreference("colorSettings").performClick();
        PreferenceFragmentCompat nested = shownFragment();
        assertEquals(nested, activity.getSupportFragmentManager().findFragmentByTag("colorSettings"));
        assertEquals("colorSettings", nested.getPreferenceScreen().getKey());
        ListPreference colorMode = nested.findPreference("colorMode");
        colorMode.setValue("12");
        assertEquals(12, LiveWallpaperPainting.colorMode);
    }

    @Test
    public void purchaseAppOpensTheStorePage() {
        LiveWallpaperSettings activity = Robolectric.buildActivity(LiveWallpaperSettings.class).setup().get();
        // The default set-up is unpaid, so the purchase entry exists to click.
        shownFragment().findPreference("purchaseApp").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=mobile.visuals.polar.lotus", intent.getDataString());
    }

    @Test
    public void watchAdWithoutAnAdShowsTheToastAndARewardUnlocksTheList() {
        // This RewardedVideoAd's isLoaded() returns false, so tapping watchAd takes the no-ad path
        // and shows the toast.
        MainMenuActivity.mAd = new RewardedVideoAd();
        ActivityController<LiveWallpaperSettings> controller = Robolectric.buildActivity(LiveWallpaperSettings.class).setup();
        shownFragment().findPreference("watchAd").performClick();
        assertEquals("Couldn't load ads, check your internet connection.", ShadowToast.getTextOfLatestToast());

        // This ad never calls back, so the reward callback is invoked directly; its reward item is
        // not used.
        controller.get().onRewarded(null);
        assertTrue(MainMenuActivity.adMC);
        // The list is fetched again after idling because the reward rebuilds the screen without
        // the ad entry.
        PreferenceFragmentCompat fragment = shownFragment();
        assertNull(fragment.findPreference("watchAd"));
        assertTrue(fragment.findPreference("speed").isEnabled());
    }
}

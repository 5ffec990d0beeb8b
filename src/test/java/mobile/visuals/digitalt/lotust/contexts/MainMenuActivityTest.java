/*
 * Robolectric tests of the launcher. With the paid flag stored, the first test checks that it is
 * loaded and that the two buttons start the picker and the settings screen in order. The second
 * test checks that only a purchase with one particular state unlocks the app, persists the flag
 * and restarts the menu.
 */
package mobile.visuals.digitalt.lotust.contexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import mobile.visuals.digitalt.lotust.wallpaper.LiveWallpaperService;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {

    /**
     * This is the same private preferences file that the activity reads the paid flag from.
     */
    private SharedPreferences appPrefs;

    @Before
    public void unpaid() {
        // The static flag stays set from earlier tests, so it is cleared before each test.
        MainMenuActivity.paid = false;
        appPrefs = RuntimeEnvironment.getApplication().getSharedPreferences("mobile.visuals.digitalt.lotust", Context.MODE_PRIVATE);
    }

    @Test
    public void launcherLoadsPaidAndOpensThePickerAndTheSettings() {
        // commit() writes synchronously, so onCreate sees the flag when the activity is built on
        // the next line.
        appPrefs.edit().putBoolean("PREFERENCE_PAID", true).commit();
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertTrue(MainMenuActivity.paid);

        ViewGroup menu = activity.findViewById(android.R.id.content);
        // The content root holds the one LinearLayout built in onCreate, and its children are the
        // buttons in the order they were added.
        ViewGroup buttons = (ViewGroup) menu.getChildAt(0);
        buttons.getChildAt(0).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(activity, LiveWallpaperService.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        buttons.getChildAt(1).performClick();
        assertEquals(LiveWallpaperSettings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void onlyAPurchasedPurchaseUnlocksAndPersists() throws Exception {
        // The InappHandler shown reports an empty purchase list from its constructor, so the app
        // stays unpaid.
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        assertFalse(MainMenuActivity.paid);

        // A purchase with state 4 must leave the flag false, save nothing and start no activity.
        activity.onPurchasesUpdated(Collections.singletonList(new Purchase("{\"purchaseState\":4}", "")));
        assertFalse(MainMenuActivity.paid);
        assertFalse(appPrefs.getBoolean("PREFERENCE_PAID", false));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A purchase with state 1 must set the flag, save it to preferences and start
        // MainMenuActivity again.
        activity.onPurchasesUpdated(Collections.singletonList(new Purchase("{\"purchaseState\":1}", "")));
        assertTrue(MainMenuActivity.paid);
        assertTrue(appPrefs.getBoolean("PREFERENCE_PAID", false));
        assertEquals(MainMenuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

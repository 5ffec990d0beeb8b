/*
 * Hosts the wallpaper settings screen. It loads the current preferences through SettingsHandlerSW,
 * shows a PrefsFragment inside a generated container, and picks a restricted or full preference
 * layout from MainMenuActivity's static paid and adMC flags. After each fragment builds its
 * preferences, postPreferenceCreation wires the purchase and watch-ad entries. A reward from the
 * shared rewarded video ad sets adMC and recreates the activity so onCreate selects the full
 * layout, while most other ad events start loading the next ad.
 */
package mobile.visuals.digitalt.lotust.contexts;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import mobile.visuals.digitalt.lotust.R;
import mobile.visuals.digitalt.lotust.animation.SettingsHandlerSW;
import mobile.visuals.digitalt.lotust.fragments.PrefsFragment;

public class LiveWallpaperSettings extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, PreferenceFragmentCompat.OnPreferenceStartScreenCallback, PrefsFragment.OnPreferenceCreated, RewardedVideoAdListener
{

    private int m_fragmentID;
    private SettingsHandlerSW settingshandler;
    private boolean backChosen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        MainMenuActivity.startOtherActivities = false;

        // The rewarded ad is shared through a static field, so this activity claims its listener
        // here and releases it in onDestroy.
        if(MainMenuActivity.mAd != null)
        {
            MainMenuActivity.mAd.setRewardedVideoAdListener(this);
        }

        settingshandler = new SettingsHandlerSW(this, this);
        // Loads stored values into the painter before the UI appears and registers this activity
        // for later changes.
        settingshandler.valuesOnCreate();
        LinearLayout content = new LinearLayout(this);

        content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The container needs an id so fragment transactions can target it, here and for nested
        // screens.
        m_fragmentID = View.generateViewId();
        content.setId(m_fragmentID);

        setContentView(content);

        // Without a purchase or an earned ad reward, the restricted settingslwgrey layout is
        // shown.
        if(!MainMenuActivity.paid && !MainMenuActivity.adMC)
        {
            getSupportFragmentManager().beginTransaction().replace(m_fragmentID, PrefsFragment.newInstance("Settings -> Digital Lotus", R.xml.settingslwgrey)).commit();
        } else
        {
            getSupportFragmentManager().beginTransaction().replace(m_fragmentID, PrefsFragment.newInstance("Settings -> Digital Lotus", R.xml.settingslw)).commit();
        }

        setTitle("Settings -> Digital Lotus");
    }

    /**
     * Opens a nested preference screen in a new fragment rooted at that screen's key, on the back
     * stack so back returns to the parent screen; returning true tells the caller the event was
     * handled.
     */
    @Override
    public boolean onPreferenceStartScreen(PreferenceFragmentCompat caller, PreferenceScreen pref)
    {
        Log.i("LISTENER", "Preference Start screen");
        PrefsFragment fragment = new PrefsFragment();

        // Pass the key of the chosen screen as the preference root of the new fragment
        Bundle args = new Bundle();
        args.putString(PreferenceFragmentCompat.ARG_PREFERENCE_ROOT, pref.getKey());
        fragment.setArguments(args);

        getSupportFragmentManager().beginTransaction().replace(m_fragmentID, fragment, pref.getKey()).addToBackStack(null).commit();
        return true;
    }

    @Override
    public void postPreferenceCreation()
    {
        // Returns early when no fragment instance or preference manager exists yet, since the
        // preferences cannot be looked up.
        if(PrefsFragment.m_currentInstance == null)
        {
            return;
        }
        if(PrefsFragment.m_currentInstance.getPreferenceManager() == null)
        {
            return;
        }
        if(!MainMenuActivity.paid)
        {
            Preference pref = PrefsFragment.m_currentInstance.getPreferenceManager().findPreference("purchaseApp");
            if(pref != null)
            {
                pref.setOnPreferenceClickListener(preference -> {
                    // The click handler re-checks paid because the static flag can change after
                    // the handler was attached.
                    if(!MainMenuActivity.paid)
                    {
                        try
                        {
                            // Opens the store listing; if no app handles the market URI, only the
                            // stack trace is printed and the click still returns true.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=mobile.visuals.polar.lotus")));
                        } catch(ActivityNotFoundException ex)
                        {
                            ex.printStackTrace();
                        }
                    }

                    return true;
                });
            }
        }

        // The ad entry is wired unless the app is both paid and unlocked by an ad.
        if(!MainMenuActivity.paid || !MainMenuActivity.adMC)
        {
            Preference prefAds = PrefsFragment.m_currentInstance.getPreferenceManager().findPreference("watchAd");
            if(prefAds != null)
            {
                prefAds.setOnPreferenceClickListener(preference -> {
                    if(MainMenuActivity.mAd != null)
                    {
                        if(MainMenuActivity.mAd.isLoaded())
                        {
                            MainMenuActivity.mAd.show();
                        } else
                        {
                            // When no ad is ready, a load is started and a toast reports the
                            // failure, so a later click can show the ad.
                            MainMenuActivity.mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
                            showToast();
                        }
                    }
                    return true;
                });
            }
        }
    }

    private void showToast()
    {
        Toast.makeText(LiveWallpaperSettings.this, "Couldn't load ads, check your internet connection.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key)
    {
        // The changed key is ignored; every setting is re-read.
        settingshandler.onChangeSW(prefs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if(MainMenuActivity.mAd != null)
        {
            MainMenuActivity.mAd.setRewardedVideoAdListener(null);
        }
    }

    @Override
    public void onBackPressed()
    {
        backChosen = true;
        super.onBackPressed();
    }


    //Implement RewardedVideoAdListener
    @Override
    public void onRewardedVideoAdLoaded()
    {

    }

    @Override
    public void onRewardedVideoAdOpened()
    {
    }

    @Override
    public void onRewardedVideoStarted()
    {
        MainMenuActivity.mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdClosed()
    {
        MainMenuActivity.mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem reward)
    {
        // Recreating reruns onCreate, which now sees adMC set and shows the full settings layout.
        MainMenuActivity.adMC = true;

        recreate();
    }

    @Override
    public void onRewardedVideoAdLeftApplication()
    {
        MainMenuActivity.mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode)
    {
        MainMenuActivity.mAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoCompleted()
    {
    }
}

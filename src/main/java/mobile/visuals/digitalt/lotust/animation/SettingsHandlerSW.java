/*
 * Copies the wallpaper's preferences into the static fields of LiveWallpaperPainting. Each value
 * is stored as a string, parsed to an int, and falls back to 10 when absent. setDefaultValues then
 * swaps any field equal to 10 for its real default. valuesOnCreate registers the change listener
 * and loads everything once, and later changes arrive through valuesOnChange or onChangeSW.
 */
package mobile.visuals.digitalt.lotust.animation;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class SettingsHandlerSW
{
	public static final String PREFERENCES = "mobile.visuals.digitalt.lotust";

	public static int currentActivity = 0;
	public static final String PREFERENCE_Speed = "speed";
	public static final String PREFERENCE_Pattern = "Pattern";
	public static final String PREFERENCE_Color = "color";
	public static final String PREFERENCE_Transparens = "Transparens";
	public static final String PREFERENCE_COLORMODE = "colorMode";
	public static final String PREFERENCE_COLORINCR = "colorIncr";
	public static final String PREFERENCE_pulseIncr = "pulseIncr";


	private final SharedPreferences.OnSharedPreferenceChangeListener listener;
	private final Context context;

	public SettingsHandlerSW(SharedPreferences.OnSharedPreferenceChangeListener listener, Context context)
	{
		super();
		this.listener = listener;
		this.context = context;
	}

	/**
	 * Treats 10 as an unset marker, so a stored value of exactly 10 is replaced by the default as
	 * well.
	 */
	private void setDefaultValues()
	{
		if(LiveWallpaperPainting.colorMode == 10)
		{
			LiveWallpaperPainting.colorMode = 3;
		}
		if(LiveWallpaperPainting.ColorIncr == 10)
		{
			LiveWallpaperPainting.ColorIncr = 6;
		}
		if(LiveWallpaperPainting.pulseIncr == 10)
		{
			LiveWallpaperPainting.pulseIncr = 1;
		}
		if(LiveWallpaperPainting.alfa == 10)
		{
			LiveWallpaperPainting.alfa = 255;
		}
		if(LiveWallpaperPainting.pattern == 10)
		{
			LiveWallpaperPainting.pattern = 0;
		}
		if(LiveWallpaperPainting.color == 10)
		{
			LiveWallpaperPainting.color = 0;
		}
		if(LiveWallpaperPainting.speed == 10)
		{
			LiveWallpaperPainting.speed = 0;
		}
	}

	public void valuesOnCreate()
	{

		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Registering before the first read means later edits also reach the listener.
		prefs.registerOnSharedPreferenceChangeListener(listener);

		onChangeSW(prefs);

	}

	public void valuesOnChange(SharedPreferences prefs)
	{
		onChangeSW(prefs);

	}

	public void onChangeSW(SharedPreferences prefs)
	{

		// Order matters here. Most setters call setDefaultValues before assigning, so a marker
		// just written stays until the next setter runs. The sequence ends with setSpeed, which
		// assigns first and then fixes defaults, so after this method no field holds 10.
		// Integer.parseInt throws NumberFormatException if a stored string is not a number.
		setPulseIncr(Integer.parseInt(prefs.getString(PREFERENCE_pulseIncr, "10")));
		setColorIncr(Integer.parseInt(prefs.getString(PREFERENCE_COLORINCR, "10")));
		setColorMode(Integer.parseInt(prefs.getString(PREFERENCE_COLORMODE, "10")));
		setTransparens(Integer.parseInt(prefs.getString(PREFERENCE_Transparens, "10")));
		setPattern(Integer.parseInt(prefs.getString(PREFERENCE_Pattern, "10")));
		setColor(Integer.parseInt(prefs.getString(PREFERENCE_Color, "10")));
		setSpeed(Integer.parseInt(prefs.getString(PREFERENCE_Speed, "10")));

	}

	public void setColor(int color)
	{

		setDefaultValues();
		LiveWallpaperPainting.color = color;

	}

	public void setSpeed(int speed)
	{

		LiveWallpaperPainting.speed = speed;
		setDefaultValues();

	}

	public void setPulseIncr(int pulseIncr)
	{

		LiveWallpaperPainting.pulseIncr = pulseIncr;
		setDefaultValues();

	}

	public void setPattern(int pattern)
	{

		setDefaultValues();
		LiveWallpaperPainting.pattern = pattern;

	}

	public void setColorIncr(int colorIncr)
	{

		setDefaultValues();
		LiveWallpaperPainting.ColorIncr = colorIncr;

	}

	public void setColorMode(int colorMode)
	{

		setDefaultValues();
		LiveWallpaperPainting.colorMode = colorMode;

	}

	public void setTransparens(int Transparens)
	{

		setDefaultValues();
		LiveWallpaperPainting.alfa = Transparens;

	}

}

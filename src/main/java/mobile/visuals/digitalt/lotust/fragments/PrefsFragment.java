/*
 * Preference screen inflated from an XML resource id and an optional title passed as fragment
 * arguments. After inflating, it publishes itself as the current instance and then calls back a
 * host activity that implements OnPreferenceCreated, so the host can adjust the new preferences.
 */
package mobile.visuals.digitalt.lotust.fragments;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

public class PrefsFragment extends PreferenceFragmentCompat
{
	public interface OnPreferenceCreated
	{
		void postPreferenceCreation();
	}

	private static final String ARG_TITLE = "title";
	private static final String ARG_XML = "xmlRes";

	/**
	 * This is the instance created most recently; tests read it to get the screen on display.
	 */
	public static PrefsFragment m_currentInstance;
	/**
	 * A nested screen is opened with only ARG_PREFERENCE_ROOT, so it shows the file last loaded.
	 */
	private static int m_xmlRes;

	public static PrefsFragment newInstance(String title, int xmlRes)
	{
		PrefsFragment fragment = new PrefsFragment();
		Bundle args = new Bundle();
		args.putString(ARG_TITLE, title);
		args.putInt(ARG_XML, xmlRes);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
	{
		Bundle args = getArguments();
		// This falls back to the last loaded file when the argument is absent, but getArguments()
		// itself must not be null.
		m_xmlRes = args.getInt(ARG_XML, m_xmlRes);
		setPreferencesFromResource(m_xmlRes, rootKey);
		if(args.containsKey(ARG_TITLE))
		{
			getPreferenceScreen().setTitle(args.getString(ARG_TITLE));
		}
		// This is set before the callback, so postPreferenceCreation can reach the new screen
		// through m_currentInstance.
		m_currentInstance = this;

		// A host that does not implement the interface gets the list exactly as it was inflated.
		if(getActivity() instanceof OnPreferenceCreated)
		{
			((OnPreferenceCreated) getActivity()).postPreferenceCreation();
		}
	}
}

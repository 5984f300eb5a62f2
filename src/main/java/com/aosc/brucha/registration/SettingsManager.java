package com.aosc.brucha.registration;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsManager {

	static final String TTS = "tts";

	static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	/** What the settings dialog saved; speech is off until it is turned on. */
	public static SettingsDialog.Tts getTtsSettings(Context context) {
		return SettingsDialog.Tts.valueOf(getPreferences(context).getString(TTS, SettingsDialog.Tts.TTS_OFF.name()));
	}
}

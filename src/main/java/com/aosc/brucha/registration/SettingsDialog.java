/*
 * Shows a single-choice dialog for speech on or off. The stored choice is preselected, and a tap
 * saves the picked constant's name under SettingsManager.TTS and closes the dialog.
 */
package com.aosc.brucha.registration;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.aosc.brucha.R;

public class SettingsDialog {

	/**
	 * The order of the constants must match the items in show. The tapped index picks
	 * values()[which], and ordinal() preselects the row, so index 1 is TTS_OFF.
	 */
	public enum Tts {TTS_ON, TTS_OFF}

	public static void show(final Context context) {
		String[] items = {context.getString(R.string.tts_on), context.getString(R.string.tts_off)};
		new AlertDialog.Builder(context).setTitle(R.string.settings)
				.setSingleChoiceItems(items, SettingsManager.getTtsSettings(context).ordinal(), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						SettingsManager.getPreferences(context).edit().putString(SettingsManager.TTS, Tts.values()[which].name()).apply();
						dialog.dismiss();
					}
				}).show();
	}
}

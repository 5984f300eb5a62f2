/*
 * Base activity for the app's screens. onCreate inflates activity_fragment and calls setFragment
 * only on a fresh start, and the options menu holds a settings entry that opens SettingsDialog.
 */
package com.aosc.brucha;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.aosc.brucha.registration.SettingsDialog;

public abstract class FragmentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fragment);
		// A restored activity gets its fragments back from the fragment manager.
		if (savedInstanceState == null) {
			setFragment();
		}
	}

	protected abstract void setFragment();

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(R.string.settings);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The item is never checked, so any selected menu item opens the settings dialog.
		SettingsDialog.show(this);
		return true;
	}
}

/*
 * Activity whose first screen is LanleRexMenuFragment, placed into the main_frame container when
 * setFragment runs.
 */
package com.lanlerex;

import com.aosc.brucha.FragmentActivity;

public class LanleRexFragmentActivity extends FragmentActivity {
	
	
	@Override
	protected void setFragment() {
		getFragmentManager().beginTransaction().replace(R.id.main_frame, new LanleRexMenuFragment()).commit();
	}

}

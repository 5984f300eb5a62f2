/*
 * Reuses SmsListFragment for the gateway's own messages. Before handing over to
 * SmsListFragment.onCreateView, it writes the id from numberId and the gateway label under
 * NumberListFragment's extra keys.
 */
package com.lanlerex.freesmsnumbers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlerex.LanleRexResources;
import com.lanlerex.NumberListFragment;
import com.lanlerex.SmsListFragment;

/** The messages of the number whose id is in the "numberId" argument. */
public class SmsNumbersFragment extends SmsListFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The arguments must not be null, so this fragment has to be created with setArguments, as
		// NumberRegistrationFragment does.
		Bundle arguments = getArguments();
		arguments.putInt(NumberListFragment.EXTRA_ID, arguments.getInt("numberId"));
		arguments.putString(NumberListFragment.EXTRA_NUMBER, LanleRexResources.your_sms_gateway);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}

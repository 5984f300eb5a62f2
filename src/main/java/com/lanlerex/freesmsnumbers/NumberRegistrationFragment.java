/*
 * Registers this phone's number as an SMS gateway. An empty entry only shows a toast. Otherwise
 * RegisterFreeSMSNumber is sent, and the id in the answer is stored with Utils and passed as
 * numberId to a new SmsNumbersFragment that replaces this screen.
 */
package com.lanlerex.freesmsnumbers;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.aosc.brucha.fragments.BaseFragment;
import com.aosc.brucha.registration.API;
import com.lanlerex.LanleRexResources;
import com.lanlerex.R;

public class NumberRegistrationFragment extends BaseFragment {

	private EditText number;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setTitle(LanleRexResources.your_sms_gateway);
		View rootView = inflater.inflate(R.layout.number_registration_fragment, null);
		number = rootView.findViewById(R.id.number);
		rootView.findViewById(R.id.register).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String phone = number.getText().toString().trim();
				if (phone.isEmpty()) {
					Toast.makeText(getActivity(), R.string.enter_number, Toast.LENGTH_SHORT).show();
					return;
				}
				API.prepareRequest("RegisterFreeSMSNumber").putParam("number", phone).execute(new API.ApiListener<Gateway>() {
					@Override
					public void loadComplete(Gateway body) {
						// If the answer has no numberid, Gson leaves it at 0, and 0 is stored,
						// which is also the value getNumberId gives when no number is registered.
						int numberId = body.freesmsgatewayinfo.numberid;
						Utils.putNumberId(getActivity(), numberId);
						Bundle args = new Bundle();
						args.putInt("numberId", numberId);
						Fragment fragment = new SmsNumbersFragment();
						fragment.setArguments(args);
						// The messages take the place of this screen, so Back leads to the menu.
						getFragmentManager().popBackStack();
						// popBackStack and commit are both queued, in this order, so the entry
						// that opened this screen is removed before the messages screen is added.
						getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_frame, fragment).commit();
					}

					@Override
					public void loadError(String error) {

					}
				});
			}
		});
		return rootView;
	}

	/**
	 * Gson maps {"freesmsgatewayinfo":{"numberid":N}} onto these fields, so the field names must
	 * match the JSON keys.
	 */
	public static class Gateway {
		public Info freesmsgatewayinfo;

		public static class Info {
			public int numberid;
		}
	}
}

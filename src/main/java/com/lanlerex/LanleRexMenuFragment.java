/*
 * Builds the main menu and sends each row tap to the number list, the user's own gateway screen,
 * or registration. The gateway row appears only when the SIM reports ready. onCreate reads the SIM
 * state once and starts a CheckFreeSMSGatewayInfo request. The response stores the returned number
 * ID through Utils and sets isNumberIdChecked. onItemClick relies on that flag and the stored ID:
 * the gateway row does nothing until a successful response has arrived, then opens
 * SmsNumbersFragment for a nonzero ID or NumberRegistrationFragment for zero.
 */
package com.lanlerex;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;

import com.aosc.brucha.fragments.MenuFragment;
import com.aosc.brucha.registration.API;
import com.aosc.brucha.registration.DeviceInfoSingleton;
import com.aosc.brucha.registration.Resources;
import com.aosc.brucha.registration.StreamToString;
import com.lanlerex.freesmsnumbers.NumberRegistrationFragment;
import com.lanlerex.freesmsnumbers.SmsNumbersFragment;
import com.lanlerex.freesmsnumbers.Utils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LanleRexMenuFragment extends MenuFragment {

	/**
	 * Read once in onCreate, so the rows from getRows do not follow later SIM changes while this
	 * fragment lives.
	 */
	private int simState = 0;
	/**
	 * True only after a response with a freesmsgatewayinfo object is parsed; a missing object, a
	 * JSON error or a failed request resets it to false.
	 */
	private boolean isNumberIdChecked;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		simState = telephonyManager.getSimState();
		isNumberIdChecked = false;
		// The request is asynchronous, so the menu can be tapped before the flag is set.
		checkFreeSMSGatewayInfo();
	}

	@Override
	protected String[] getRows() {
		String[] rows;
		// The own gateway entry needs a usable SIM.
		if(simState == TelephonyManager.SIM_STATE_READY){
			rows = new String[]{LanleRexResources.numbers_for_sms, LanleRexResources.your_sms_gateway,
					Resources.chat, LanleRexResources.market};
		}else{
			rows = new String[]{LanleRexResources.numbers_for_sms,  LanleRexResources.chat,
					LanleRexResources.market};
		}
		return rows;
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
	}

	@Override
	public boolean onItemClick(View view, int position) {
		// The array is rebuilt with the same order the adapter got, so a position maps to the same
		// label as long as simState has not changed.
		String row = getRows()[position];
		// The base menu handles the tap first; if it consumes it, no local routing happens.
		if(super.onItemClick(view,position))
			return true;

		if (row.equals(LanleRexResources.numbers_for_sms)) {
			getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_frame, new NumberListFragment()).commit();
		}else if(row.equals(LanleRexResources.your_sms_gateway) && isNumberIdChecked){
			int numberId = Utils.getNumberId(getActivity());
			// Zero is also what optInt returns when numberid is absent, and it leads to
			// registration instead of the numbers screen.
			if(numberId != 0){
				Bundle args = new Bundle();
				args.putInt("numberId", numberId);
				Fragment fragment = new SmsNumbersFragment();
				fragment.setArguments(args);
				getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_frame, fragment).commit();
			}else{
				getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_frame,
				new NumberRegistrationFragment()).commit();
			}
		}

		// Reports the tap as handled even when nothing matched or the gateway check has not
		// completed.
		return true;
	}

	@Override
	protected NumberForSmsMenuAdapter setListViewAdapter() {
		return new NumberForSmsMenuAdapter(this,getRows(),getActivity());
	}

	private void checkFreeSMSGatewayInfo(){
		Map<String,String> parameters = new HashMap<>();
		parameters.put("site_key", getString(R.string.site_key));
		parameters.put("CheckFreeSMSGatewayInfo", "");
		parameters.put("ownerid", DeviceInfoSingleton.getInstance().getDeviceInfo().user_id);
		parameters.put("deviceid", DeviceInfoSingleton.getInstance().getDeviceInfo().device_id);

		API.getInstance().getMethods().api(parameters, new Callback<Response>() {
			@Override
			public void success(final Response result, Response response) {
				try {
					JSONObject rootObj = new JSONObject(StreamToString.getString(result));
					JSONObject gatewayInfo = rootObj.optJSONObject("freesmsgatewayinfo");
					if (gatewayInfo == null) {
						isNumberIdChecked = false;
						return;
					}
					// For example {"freesmsgatewayinfo":{}} yields 0, which is stored and later
					// routes the gateway row to registration.
					int numberId = gatewayInfo.optInt("numberid", 0);
					Utils.putNumberId(getActivity(), numberId);
					Log.d("Morgan", "number id = " + numberId);
					isNumberIdChecked = true;
				} catch (JSONException e) {
					isNumberIdChecked = false;
				}
			}

			@Override
			public void failure(RetrofitError retrofitError) {
				isNumberIdChecked = false;
			}
		});
	}

}

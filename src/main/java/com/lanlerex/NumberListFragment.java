/*
 * Shows the free SMS numbers returned by the GetFreeSMSNumbers request and opens a message list
 * for the tapped number. onCreateView inflates the layout, starts the request and attaches the
 * click listener. The adapter only arrives in loadComplete, so the list stays empty until then. A
 * tap passes the number's ID and text to SmsListFragment under EXTRA_ID and EXTRA_NUMBER.
 */
package com.lanlerex;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aosc.brucha.fragments.BaseFragment;
import com.aosc.brucha.registration.API;
import com.lanlerex.core.NumbersListAdapter;
import com.lanlerex.freesmsnumbers.models.NumbersList;

public class NumberListFragment extends BaseFragment {

	/**
	 * Argument keys read back by SmsListFragment, one for the numberid request parameter and one
	 * for the title.
	 */
	public static final String EXTRA_ID= "extra_id";
	public static final String EXTRA_NUMBER = "extra_number";
	private ListView listView;
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setTitle(LanleRexResources.numbers_for_sms);
		View rootView = inflater.inflate(R.layout.number_list_fragment, null);
		listView = rootView.findViewById(R.id.listview);

		getSmsNumbers();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				NumbersList.Number item = (NumbersList.Number) parent.getItemAtPosition(position);
				Bundle bundle = new Bundle();
				bundle.putInt(EXTRA_ID, item.free_sms_numbers_id);
				bundle.putString(EXTRA_NUMBER, item.free_sms_numbers_number);
				SmsListFragment smsListFragment = new SmsListFragment();
				smsListFragment.setArguments(bundle);
				getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_frame,smsListFragment).commit();
			}
		});

	return rootView;
	}

	private void getSmsNumbers(){
		API.prepareRequest("GetFreeSMSNumbers").execute(new API.ApiListener<NumbersList>() {
			@Override
			public void loadComplete(NumbersList body) {
				// A response without the GetFreeSMSNumbers array leaves the list without an
				// adapter.
				if(body.GetFreeSMSNumbers!=null) {
					NumbersListAdapter adapter = new NumbersListAdapter(getActivity(), body.GetFreeSMSNumbers);
					listView.setAdapter(adapter);
				}
			}

			// Errors are ignored, so a failed load leaves the list as it was, with no adapter on
			// first load.
			@Override
			public void loadError(String error) {

			}
		});
	}

	}

/*
 * Shows the messages received by one free SMS number and keeps them current by polling. The
 * number's ID and display string come from the arguments set by NumberListFragment. onCreateView
 * loads the list once, then a Timer repeats the same GetFreeSMSbyNumber request every ten seconds.
 * Each response replaces the adapter's contents. On a poll, a list longer than the one shown marks
 * its first message as new and reads it aloud. Tapping a message reads it aloud only when TTS is
 * on in settings.
 */
package com.lanlerex;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aosc.brucha.fragments.BaseFragment;
import com.aosc.brucha.registration.API;
import com.aosc.brucha.registration.SettingsDialog;
import com.aosc.brucha.registration.SettingsManager;
import com.aosc.texttospeech.TTS;
import com.lanlerex.core.SmsListAdapter;
import com.lanlerex.freesmsnumbers.models.SmsByNumber;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SmsListFragment extends BaseFragment {

	private ListView listView;
	private int id;
	/**
	 * Runs timerTask on its own background thread and is cancelled in onDestroy.
	 */
	private Timer timer = new Timer();
	private Handler handler;
	SmsListAdapter adapter;
	private SettingsDialog.Tts state;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Bound to the thread that runs onCreate, so the redraw posted in addToAdapter runs there.
		handler = new Handler();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.sms_list_fragment,null);
		listView = rootView.findViewById(R.id.listview);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				state = SettingsManager.getTtsSettings(getActivity());
				if(state == SettingsDialog.Tts.TTS_ON) {
					TTS.play(adapter.getItem(position).free_sms_text);
				}
			}
		});

		adapter = new SmsListAdapter(getActivity());
		listView.setAdapter(adapter);

		Bundle bundle = getArguments();
		// Requires arguments; a null bundle fails at this call.
		String title = bundle.getString(NumberListFragment.EXTRA_NUMBER);
		setTitle(title);
		id = bundle.getInt(NumberListFragment.EXTRA_ID);

		getSmsList(id, false);

		// poll for new messages every 10 seconds; the first load above already fetched the current ones
		timer.schedule(timerTask, 10000, 10000);

		return rootView;
	}

	private TimerTask timerTask = new TimerTask() {
		@Override
		public void run() {
			getSmsList(id, true);
		}
	};

	private void getSmsList(int id, final boolean check){

		API.prepareRequest("GetFreeSMSbyNumber").putParam("numberid",String.valueOf(id)).execute(new API.ApiListener<SmsByNumber>() {
			@Override
			public void loadComplete(SmsByNumber body) {
				if(body.GetFreeSMSbyNumber != null) {
					// Only a count increase counts as new: 5 shown and 6 returned flags item 0,
					// while 5 returned again plays nothing. The code takes item 0 as the newest
					// message.
					if (check && body.GetFreeSMSbyNumber.size() > adapter.getCount()) {
						body.GetFreeSMSbyNumber.get(0).isNew = true;
						TTS.play(body.GetFreeSMSbyNumber.get(0).free_sms_text);
						// Scrolls back to the top so the new first message is visible.
						listView.setSelectionAfterHeaderView();
					}
					addToAdapter(body.GetFreeSMSbyNumber);
				}
			}

			@Override
			public void loadError(String error) {

			}
		});
	}

	private void addToAdapter(List<SmsByNumber.Sms> list){
		// Each poll returns the whole list, so it replaces the items.
		adapter.clear();
		adapter.addAll(list);
		// notifyDataSetChanged is posted through the handler so it runs on the onCreate thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
		// Speech is stopped on both destroy and detach, so reading does not continue after the
		// screen goes away.
		TTS.interruptTts();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		TTS.interruptTts();
	}
}

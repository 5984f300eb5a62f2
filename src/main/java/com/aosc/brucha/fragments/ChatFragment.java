/*
 * Builds the chat screen: the list starts empty, a GetChatMessages request fills it, and each
 * non-empty send posts AddChatMessage. Both requests go through load, which parses the answer as
 * Chat and replaces the adapter's rows with it.
 */
package com.aosc.brucha.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.aosc.brucha.R;
import com.aosc.brucha.registration.API;
import com.aosc.brucha.registration.Resources;

import java.util.List;

/** The messages that the app's users posted, with a field to post one. */
public class ChatFragment extends BaseFragment {

	private ArrayAdapter<String> adapter;
	private EditText message;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setTitle(Resources.chat);
		View rootView = inflater.inflate(R.layout.chat_fragment, null);
		adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
		((ListView) rootView.findViewById(R.id.listview)).setAdapter(adapter);
		message = rootView.findViewById(R.id.message);
		rootView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				String text = message.getText().toString().trim();
				// An empty message is not sent.
				if (!text.isEmpty()) {
					// The field is emptied as soon as the request is made, before the server has
					// answered.
					message.setText("");
					load(API.prepareRequest("AddChatMessage").putParam("message", text));
				}
			}
		});
		load(API.prepareRequest("GetChatMessages"));
		return rootView;
	}

	/** Both chat calls answer with the whole chat. */
	private void load(API.Request request) {
		request.execute(new API.ApiListener<Chat>() {
			@Override
			public void loadComplete(Chat body) {
				// Clearing first makes the list show only the latest answer, instead of adding one
				// more copy of the chat for each request.
				adapter.clear();
				adapter.addAll(body.GetChatMessages);
			}

			@Override
			public void loadError(String error) {

			}
		});
	}

	/**
	 * Gson fills GetChatMessages from the JSON key of the same name, and execute learns this class
	 * from the listener's type argument.
	 */
	public static class Chat {
		public List<String> GetChatMessages;
	}
}

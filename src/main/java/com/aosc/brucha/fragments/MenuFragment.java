/*
 * Base menu screen. onCreateView makes a ListView, sets the title and calls onUpdate, which
 * installs a new adapter from the subclass. A tap goes to onItemClick, which opens ChatFragment or
 * the store page for the shared rows and returns false otherwise, so an override can call it first
 * and then handle its own rows.
 */
package com.aosc.brucha.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.aosc.brucha.R;
import com.aosc.brucha.registration.Resources;

public abstract class MenuFragment extends BaseFragment {

	private ListView listView;

	protected abstract String[] getRows();

	protected abstract MenuAdapter setListViewAdapter();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		setTitle(getString(R.string.app_name));
		listView = new ListView(getActivity());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MenuFragment.this.onItemClick(view, position);
			}
		});
		// onUpdate needs listView, so it can only run once this method has created the list.
		onUpdate();
		return listView;
	}

	public void onUpdate() {
		listView.setAdapter(setListViewAdapter());
	}

	/** Handles the rows that every app of the library shares; answers false for the others. */
	public boolean onItemClick(View view, int position) {
		// The tap position indexes getRows, so getRows must list labels in the adapter's order.
		// For example, position 1 among Numbers for SMS, Chat and Market opens the chat.
		String row = getRows()[position];
		if (row.equals(Resources.chat)) {
			// The transaction is put on the back stack, so Back returns from the chat to the menu.
			getFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.main_frame, new ChatFragment()).commit();
			return true;
		}
		if (row.equals(Resources.market)) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
			return true;
		}
		return false;
	}
}

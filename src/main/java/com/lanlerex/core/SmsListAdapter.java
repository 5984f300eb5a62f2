/*
 * Starts empty and shows each SMS as one line of its text, tinting the rows of new messages with
 * the new_sms color.
 */
package com.lanlerex.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanlerex.R;
import com.lanlerex.freesmsnumbers.models.SmsByNumber.Sms;

public class SmsListAdapter extends ArrayAdapter<Sms> {

	public SmsListAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// The transparent branch matters because rows are reused: without it, a row that once
		// showed a new message would keep its tint.
		view.setBackgroundColor(getItem(position).isNew ? getContext().getColor(R.color.new_sms) : Color.TRANSPARENT);
		return view;
	}
}

package com.lanlerex.core;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lanlerex.R;
import com.lanlerex.freesmsnumbers.models.SmsByNumber.Sms;

import java.util.Collection;

public class SmsListAdapter extends ArrayAdapter<Sms> {

	public SmsListAdapter(Context context) {
		super(context, android.R.layout.simple_list_item_1);
	}

	/** Replaces the items with the server's list. */
	@Override
	public void addAll(Collection<? extends Sms> list) {
		clear();
		super.addAll(list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		view.setBackgroundColor(getItem(position).isNew ? getContext().getColor(R.color.new_sms) : Color.TRANSPARENT);
		return view;
	}
}

/*
 * Shows the numbers in the platform's one-line row, each as its number text through
 * Number.toString.
 */
package com.lanlerex.core;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.lanlerex.freesmsnumbers.models.NumbersList.Number;

import java.util.List;

public class NumbersListAdapter extends ArrayAdapter<Number> {

	public NumbersListAdapter(Context context, List<Number> numbers) {
		super(context, android.R.layout.simple_list_item_1, numbers);
	}
}

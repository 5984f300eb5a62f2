/*
 * Builds menu rows from menu_item. ArrayAdapter writes each label into the name view, and getView
 * sets the chat or market icon for those shared labels. It then passes the row's views to the
 * subclass so it can style its own rows.
 */
package com.aosc.brucha.fragments;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aosc.brucha.R;
import com.aosc.brucha.registration.Resources;

public abstract class MenuAdapter extends ArrayAdapter<String> {

	public MenuAdapter(MenuFragment fragment, String[] menuItems, Context context) {
		super(context, R.layout.menu_item, R.id.name, menuItems);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		String item = getItem(position);
		ImageView icon = row.findViewById(R.id.icon);
		// Labels are matched by text against Resources. Any other label keeps whatever icon the
		// layout or a reused row already has until setMenuItemAppearance changes it.
		if (item.equals(Resources.chat)) {
			icon.setImageResource(R.drawable.ic_chat);
		} else if (item.equals(Resources.market)) {
			icon.setImageResource(R.drawable.ic_market);
		}
		setMenuItemAppearance(item, icon, (TextView) row.findViewById(R.id.count), (TextView) row.findViewById(R.id.name));
		return row;
	}

	protected abstract void setMenuItemAppearance(String row, ImageView categoryIcon, TextView count, TextView name);
}

/*
 * Menu adapter that gives the number-list row and the own-gateway row their own icons and hides
 * their count view. Rows that match neither label are left unchanged by this override.
 */
package com.lanlerex;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aosc.brucha.fragments.MenuAdapter;
import com.aosc.brucha.fragments.MenuFragment;

public class NumberForSmsMenuAdapter extends MenuAdapter {

	public NumberForSmsMenuAdapter(MenuFragment fragment, String[] menuItems, Context context) {
		super(fragment, menuItems, context);
	}

	@Override
	protected void setMenuItemAppearance(String row, ImageView categoryIcon, TextView count, TextView name) {
		// The row must be non-null, because equals is called on it.
		if(row.equals(LanleRexResources.numbers_for_sms)){
			// These two rows show no count, only the icon set below.
			count.setVisibility(View.GONE);
			categoryIcon.setImageResource(R.drawable.ic_sms_numbers_list);
		}else if(row.equals(LanleRexResources.your_sms_gateway)) {
			count.setVisibility(View.GONE);
			categoryIcon.setImageResource(R.drawable.ic_my_sms_gateway);
		}
	}

}

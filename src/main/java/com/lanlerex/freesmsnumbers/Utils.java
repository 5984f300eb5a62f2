package com.lanlerex.freesmsnumbers;

import android.content.Context;
import android.content.SharedPreferences;

public class Utils {

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences("freesmsnumbers", Context.MODE_PRIVATE);
	}

	/** The id of the number this phone registered as a gateway; 0 when there is none. */
	public static int getNumberId(Context context) {
		return getPreferences(context).getInt("numberId", 0);
	}

	public static void putNumberId(Context context, int numberId) {
		getPreferences(context).edit().putInt("numberId", numberId).apply();
	}
}

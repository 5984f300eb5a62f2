/*
 * Holds the owner and device ids that every API request sends. init fills them once at application
 * start, and getDeviceInfo returns that same mutable object, so a read before init sees null ids.
 */
package com.aosc.brucha.registration;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class DeviceInfoSingleton {

	private static final DeviceInfoSingleton instance = new DeviceInfoSingleton();
	private final DeviceInfo deviceInfo = new DeviceInfo();

	public static DeviceInfoSingleton getInstance() {
		return instance;
	}

	void init(Context context) {
		// The user id is made once and kept, so the server knows this owner again.
		SharedPreferences preferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
		deviceInfo.user_id = preferences.getString("user_id", null);
		if (deviceInfo.user_id == null) {
			deviceInfo.user_id = UUID.randomUUID().toString();
			preferences.edit().putString("user_id", deviceInfo.user_id).apply();
		}
		// ANDROID_ID is read from the system on each init and is not saved in the preferences,
		// unlike user_id.
		deviceInfo.device_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public static class DeviceInfo {
		public String user_id;
		public String device_id;
	}
}

package com.aosc.brucha.registration;

import android.app.Application;

import com.aosc.texttospeech.TTS;

import java.lang.reflect.Field;

public abstract class CurrentApplication extends Application {

	public abstract Class<? extends Resources> getResourcesClass();

	/** The analytics tracking id; analytics is an outside service that this app does not start. */
	public abstract String getAppTracker();

	@Override
	public void onCreate() {
		super.onCreate();
		// Each public static String field takes the string resource of the same name.
		for (Field field : getResourcesClass().getFields()) {
			try {
				field.set(null, getString(getResources().getIdentifier(field.getName(), "string", getPackageName())));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		DeviceInfoSingleton.getInstance().init(this);
		API.init(this);
		TTS.init(this);
	}
}

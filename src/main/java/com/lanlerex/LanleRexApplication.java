/*
 * Ties the base application class to LanleRexResources and to the analytics tracker ID read from
 * the ga_trackingId string resource.
 */
package com.lanlerex;

import com.aosc.brucha.registration.CurrentApplication;

public class LanleRexApplication extends CurrentApplication {

	@Override
	public Class<LanleRexResources> getResourcesClass() {
		return LanleRexResources.class;
	}

	@Override
	public String getAppTracker() {
		return getString(R.string.ga_trackingId);
	}
}

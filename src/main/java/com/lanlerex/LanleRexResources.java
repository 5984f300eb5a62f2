/*
 * Adds this app's labels. getFields also returns the inherited chat and market fields, so startup
 * fills all four.
 */
package com.lanlerex;

import com.aosc.brucha.registration.Resources;

public class LanleRexResources extends Resources {
	public static String numbers_for_sms;
	public static String your_sms_gateway;
}

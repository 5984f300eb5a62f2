/*
 * Static labels that are filled at startup from string resources with matching names.
 */
package com.aosc.brucha.registration;

public class Resources {
	public static String chat;
	public static String market;
}

package com.aosc.brucha.registration;

/**
 * Texts the application fills from the string resources of the same names.
 */
public class Resources {
	public static String chat;
	public static String market;
}

package com.aosc.brucha.registration;

import java.io.IOException;
import java.util.Scanner;

import retrofit.client.Response;

public class StreamToString {

	/** The body as text; a body that can't be read gives an empty string. */
	public static String getString(Response response) {
		try (Scanner scanner = new Scanner(response.getBody().in(), "UTF-8").useDelimiter("\\A")) {
			return scanner.hasNext() ? scanner.next() : "";
		} catch (IOException e) {
			return "";
		}
	}
}

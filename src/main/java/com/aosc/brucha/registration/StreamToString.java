package com.aosc.brucha.registration;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import retrofit.client.Response;

public class StreamToString {

	/** The body as text; a body that can't be read gives an empty string. */
	public static String getString(Response response) {
		try (InputStream in = response.getBody().in()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			return "";
		}
	}
}

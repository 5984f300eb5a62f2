/*
 * Sends every call through the single Retrofit Methods endpoint. prepareRequest builds a Request
 * whose form already holds the site key, the method name as a key with an empty value, and the
 * owner and device ids. putParam adds fields, and execute posts the form and parses the body with
 * Gson into the listener's type argument. init must run before any Request is built, because the
 * constructor reads instance.siteKey; DeviceInfoSingleton must be initialised before that, or the
 * ids are null.
 */
package com.aosc.brucha.registration;

import android.content.Context;

import com.aosc.brucha.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

/** The client of the API server: every call is a form POST of its parameters to api_url. */
public class API {

	private static API instance;
	private final Methods methods;
	private final String siteKey;

	private API(Context context) {
		// The endpoint and the site key come from string resources, so they are fixed when init
		// runs.
		methods = new RestAdapter.Builder().setEndpoint(context.getString(R.string.api_url)).build().create(Methods.class);
		siteKey = context.getString(R.string.site_key);
	}

	static void init(Context context) {
		instance = new API(context);
	}

	public static API getInstance() {
		return instance;
	}

	public Methods getMethods() {
		return methods;
	}

	public static Request prepareRequest(String method) {
		return new Request(method);
	}

	public interface Methods {
		@FormUrlEncoded
		@POST("/api")
		void api(@FieldMap Map<String, String> parameters, Callback<Response> callback);
	}

	public interface ApiListener<T> {
		void loadComplete(T body);

		void loadError(String error);
	}

	public static class Request {

		private final Map<String, String> parameters = new HashMap<>();

		private Request(String method) {
			DeviceInfoSingleton.DeviceInfo deviceInfo = DeviceInfoSingleton.getInstance().getDeviceInfo();
			parameters.put("site_key", instance.siteKey);
			parameters.put(method, "");
			parameters.put("ownerid", deviceInfo.user_id);
			parameters.put("deviceid", deviceInfo.device_id);
		}

		public Request putParam(String key, String value) {
			parameters.put(key, value);
			// Returning this allows chained calls, as in
			// prepareRequest(...).putParam(...).execute(...).
			return this;
		}

		/** Parses the answer into the listener's type argument. */
		public <T> void execute(final ApiListener<T> listener) {
			// The type is read from the listener's class, which must directly implement
			// ApiListener with a concrete argument as its first interface. For new
			// ApiListener<Chat>(){...} the type is Chat; a raw or generic listener makes this cast
			// or lookup fail.
			final Type type = ((ParameterizedType) listener.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
			instance.methods.api(parameters, new Callback<Response>() {
				@Override
				public void success(Response result, Response response) {
					T body;
					try {
						// Only a JSON parse error is caught: it goes to loadError, and
						// loadComplete is skipped.
						body = new Gson().fromJson(StreamToString.getString(result), type);
					} catch (JsonParseException e) {
						listener.loadError(e.getMessage());
						return;
					}
					listener.loadComplete(body);
				}

				@Override
				public void failure(RetrofitError error) {
					listener.loadError(error.getMessage());
				}
			});
		}
	}
}

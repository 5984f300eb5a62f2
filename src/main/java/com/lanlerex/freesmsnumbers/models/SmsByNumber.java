/*
 * Gson model of a GetFreeSMSbyNumber answer. An Sms prints as its text, and isNew starts false.
 */
package com.lanlerex.freesmsnumbers.models;

import java.util.List;

public class SmsByNumber {

	public List<Sms> GetFreeSMSbyNumber;

	public static class Sms {
		public String free_sms_text;
		public boolean isNew;

		@Override
		public String toString() {
			return free_sms_text;
		}
	}
}

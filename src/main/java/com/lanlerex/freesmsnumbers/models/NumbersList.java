/*
 * Gson model of the GetFreeSMSNumbers answer. Each Number prints as its number text, which is what
 * the list rows show.
 */
package com.lanlerex.freesmsnumbers.models;

import java.util.List;

public class NumbersList {

	public List<Number> GetFreeSMSNumbers;

	public static class Number {
		public int free_sms_numbers_id;
		public String free_sms_numbers_number;

		@Override
		public String toString() {
			return free_sms_numbers_number;
		}
	}
}

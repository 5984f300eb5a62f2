/*
 * One app-wide TextToSpeech engine created by init, which must run before play or interruptTts.
 * play flushes anything still queued.
 */
package com.aosc.texttospeech;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public class TTS {

	private static TextToSpeech textToSpeech;

	public static void init(Context context) {
		textToSpeech = new TextToSpeech(context, null);
	}

	public static void play(String text) {
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
	}

	public static void interruptTts() {
		textToSpeech.stop();
	}
}

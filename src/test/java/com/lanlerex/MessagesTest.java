/*
 * Before each test it opens the first number from the Numbers list, then checks the message list.
 * The tests cover order and title, how a newly arrived SMS is marked, spoken and silenced once the
 * screen is left, and that tapping a message speaks only while the setting is on.
 */
package com.lanlerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;

import com.lanlerex.freesmsnumbers.models.SmsByNumber;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

public class MessagesTest extends AppTest {

	@Before
	public void openFirstNumber() throws Exception {
		start();
		// The first tap opens the numbers list and the second opens its first number. tap waits
		// each time for the row to exist.
		tap(0);
		tap(0);
		waitFor(() -> list().getCount() == 2);
	}

	static ShadowTextToSpeech tts() {
		return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
	}

	@Test
	public void aTappedNumberShowsItsMessagesNewestFirst() {
		assertTrue(screen() instanceof SmsListFragment);
		assertEquals("+44 7700 900123", controller.get().getTitle());
		assertEquals("Welcome! Reply STOP to opt out", list().getItemAtPosition(0).toString());
	}

	@Test
	public void aNewSmsIsShownMarkedAndSpokenUntilTheScreenIsLeft() throws Exception {
		append("sms|1|Code 777");
		// No tap is made, so the screen must pick up the appended record by itself; the wait
		// allows up to 15 s.
		waitFor(() -> list().getCount() == 3);
		assertTrue(((SmsByNumber.Sms) list().getItemAtPosition(0)).isNew);
		assertEquals(0xFFFFF59D, ((ColorDrawable) list().getAdapter().getView(0, null, list()).getBackground()).getColor());
		assertEquals(List.of("Code 777"), tts().getSpokenTextList());
		controller.get().getFragmentManager().popBackStackImmediate(); // what Back does
		assertTrue(tts().isStopped());
		append("sms|1|Later");
		// The sleep gives any refresh that is still scheduled time to run. The spoken list must
		// stay unchanged, so "Later" was never spoken.
		Thread.sleep(11000);
		idle();
		assertEquals(List.of("Code 777"), tts().getSpokenTextList());
	}

	@Test
	public void aTapSpeaksOnlyWhenTheSettingIsOn() throws Exception {
		for (int choice = 0; choice < 3; choice++) {
			tap(1);
			shadowOf(controller.get()).clickMenuItem(0);
			// Each tap comes before that round's choice, so the three taps meet off (the default),
			// on (choice 0, TTS_ON) and off (choice 1, TTS_OFF).
			shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice % 2);
		}
		assertEquals(List.of("Your verification code is 4821"), tts().getSpokenTextList()); // off, on, off
	}
}

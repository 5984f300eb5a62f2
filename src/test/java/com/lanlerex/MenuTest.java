/*
 * Checks the LanleRex menu. With a ready SIM it has its title and four rows; without one, three
 * rows with their labels and icons. It also checks the market row's store link and that chat posts
 * a typed message but not an empty one.
 */
package com.lanlerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.file.Files;

import org.junit.Test;

public class MenuTest extends AppTest {

	@Test
	public void startsToTheMenuWithTheGatewayRowWhenTheSimIsReady() {
		setSim(TelephonyManager.SIM_STATE_READY);
		assertEquals("LanleRex", start().getTitle());
		assertEquals(4, list().getCount());
		// Against the three rows shown without a SIM, the gateway row is inserted at index 1,
		// after Numbers for SMS.
		assertEquals("Your SMS gateway", list().getItemAtPosition(1));
	}

	@Test
	public void withoutSimEachOfThreeRowsShowsItsTextAndIcon() {
		setSim(TelephonyManager.SIM_STATE_ABSENT);
		start();
		String[] texts = {"Numbers for SMS", "Chat", "Market"};
		assertEquals(3, list().getCount());
		for (int row = 0; row < 3; row++) {
			// getView is called directly, so each row is built whether or not it is laid out on
			// screen.
			View view = list().getAdapter().getView(row, null, list());
			assertEquals(texts[row], ((TextView) view.findViewById(R.id.name)).getText().toString());
			assertNotNull(((ImageView) view.findViewById(R.id.icon)).getDrawable());
		}
	}

	@Test
	public void marketRowOpensTheStorePage() throws Exception {
		setSim(TelephonyManager.SIM_STATE_ABSENT);
		start();
		tap(2);
		// The id part is the package name that MenuFragment appends to the market link.
		assertEquals("market://details?id=com.lanlerex", shadowOf(controller.get()).getNextStartedActivity().getDataString());
	}

	@Test
	public void chatShowsAndSendsMessagesButNoEmptyOne() throws Exception {
		setSim(TelephonyManager.SIM_STATE_ABSENT);
		start();
		tap(1);
		waitFor(() -> list().getCount() == 2);
		View send = screen().getView().findViewById(R.id.send);
		// An empty field sends no request, so only the second click can raise the count to 3.
		send.performClick();
		((EditText) screen().getView().findViewById(R.id.message)).setText("Hi all");
		send.performClick();
		waitFor(() -> list().getCount() == 3);
		assertEquals("Hi all", list().getItemAtPosition(2));
		// Three chat lines in the file mean the server stored only the typed message on top of the
		// two loaded before.
		assertEquals(3, Files.readAllLines(DATA).stream().filter(line -> line.startsWith("chat|")).count());
	}
}

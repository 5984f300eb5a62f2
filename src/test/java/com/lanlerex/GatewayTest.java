/*
 * Tests the gateway row, which is row 1 when the SIM is ready. With a number owned by this device
 * it opens that number's messages. With no number it opens registration, refuses an empty entry
 * and registers a typed one. When the server fails it stays on the menu.
 */
package com.lanlerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.telephony.TelephonyManager;
import android.widget.EditText;

import com.aosc.brucha.registration.DeviceInfoSingleton;
import com.lanlerex.freesmsnumbers.NumberRegistrationFragment;
import com.lanlerex.freesmsnumbers.SmsNumbersFragment;
import com.lanlerex.freesmsnumbers.Utils;

import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GatewayTest extends AppTest {

	/**
	 * Records appended with this id belong to this device, because every request sends the same
	 * user_id as ownerid.
	 */
	String owner = DeviceInfoSingleton.getInstance().getDeviceInfo().user_id;

	/** Taps the gateway row until the gateway check has answered and a screen opens, at most `times` times. */
	void openGateway(int times) throws Exception {
		setSim(TelephonyManager.SIM_STATE_READY);
		start();
		// While the menu is still shown, each pass waits 20 ms and taps again. With 500 tries this
		// allows 10 s or more.
		for (int i = 0; i < times && screen() instanceof LanleRexMenuFragment; i++) {
			Thread.sleep(20);
			tap(1);
		}
	}

	@Test
	public void aRegisteredNumberOpensItsMessages() throws Exception {
		append("number|7|+1 555 0100|" + owner);
		append("sms|7|Hello gateway");
		openGateway(500);
		// The appended record with id 7 is the device's own, so the app must have stored 7.
		assertEquals(7, Utils.getNumberId(RuntimeEnvironment.getApplication()));
		assertTrue(screen() instanceof SmsNumbersFragment);
		assertEquals("Your SMS gateway", controller.get().getTitle());
		waitFor(() -> list().getCount() == 1);
		assertEquals("Hello gateway", list().getItemAtPosition(0).toString());
	}

	@Test
	public void withoutANumberRegistrationRefusesAnEmptyOneThenRegistersTheTypedOne() throws Exception {
		openGateway(500);
		assertTrue(screen() instanceof NumberRegistrationFragment);
		String before = Files.readString(DATA);
		// Tapping with the field empty must only show the toast, with no request sent.
		screen().getView().findViewById(R.id.register).performClick();
		assertEquals("Enter your phone number", ShadowToast.getTextOfLatestToast());
		((EditText) screen().getView().findViewById(R.id.number)).setText("+1 555 0199");
		screen().getView().findViewById(R.id.register).performClick();
		waitFor(() -> screen() instanceof SmsNumbersFragment);
		// The new id is one above the highest id in the data, so 4 also shows that the empty tap
		// before it registered nothing.
		assertEquals(4, Utils.getNumberId(RuntimeEnvironment.getApplication()));
		// The file must end with exactly one new record, with the typed number and this owner.
		assertEquals(before + "number|4|+1 555 0199|" + owner + "\n", Files.readString(DATA));
	}

	@Test
	public void theGatewayRowDoesNothingWhenTheServerFails() throws Exception {
		// Without the data file every request fails, so no tap can leave the menu.
		Files.delete(DATA);
		openGateway(50);
		assertTrue(screen() instanceof LanleRexMenuFragment);
	}
}

/*
 * Runs the app once against the API server on this machine, skipping the data copy and the server
 * start. The sim property picks the SIM state. For each screen it waits up to about 5 s for a list
 * to fill, prints the title and rows, and saves a PNG of the window to target/screen-N.png. It
 * then taps the next index from taps until they run out.
 */
package com.lanlerex;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.telephony.TelephonyManager;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start (see README): the app against the API server on this machine, walked by -Dtaps. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HostRun extends AppTest {

	@Override
	public void copyData() {
	}

	@Test
	public void run() throws Exception {
		setSim("absent".equals(System.getProperty("sim")) ? TelephonyManager.SIM_STATE_ABSENT : TelephonyManager.SIM_STATE_READY);
		start();
		// The added comma and the -1 limit always leave an empty last entry, so "0,2" gives 0, 2
		// and "". The loop therefore stops after saving the screen after the last tap, and no taps
		// gives only the first screen.
		String[] taps = (System.getProperty("taps", "") + ",").split(",", -1);
		for (int screen = 0; ; screen++) {
			// After 250 waits of 20 ms it gives up, and a list that is still empty is printed
			// anyway.
			for (int wait = 0; wait < 250 && list() != null && list().getCount() == 0; wait++) {
				Thread.sleep(20);
				idle();
			}
			System.out.println("== " + controller.get().getTitle());
			for (int row = 0; list() != null && row < list().getCount(); row++) {
				System.out.println(row + ": " + list().getItemAtPosition(row));
			}
			View root = controller.get().getWindow().getDecorView();
			// The bitmap takes the decor view's size, so it holds the whole window as laid out.
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen-" + screen + ".png"));
			if (taps[screen].isEmpty()) break;
			tap(Integer.parseInt(taps[screen].trim()));
		}
	}
}

/*
 * Shared setup for the Robolectric tests. copyData resets target/test-data.txt from the sample
 * before each test and, the first time in a JVM, starts ApiServer on port 8765 over that file.
 * start builds the activity, setSim and append shape the device and the data, and waitFor, idle
 * and tap run the main looper so that server answers reach the views.
 */
package com.lanlerex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ListView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app against the API server's stand-in, on a fresh copy of its sample data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	static final Path DATA = Path.of("target/test-data.txt");
	ActivityController<LanleRexFragmentActivity> controller;

	@Before
	public void copyData() throws Exception {
		Files.copy(Path.of("stubs/server/sample.txt"), DATA, StandardCopyOption.REPLACE_EXISTING);
		// The property marks the server as started in this JVM, so later tests don't bind port
		// 8765 again. Because the server reads the file on each request, copying the file again is
		// enough to reset the data.
		if (System.getProperty("stub.port") == null) {
			server.ApiServer.main(new String[]{"8765", DATA.toString()});
			System.setProperty("stub.port", "8765");
		}
	}

	@After
	public void finish() {
		// Tests that never called start leave controller null, and the teardown is skipped for
		// them.
		if (controller != null) controller.pause().stop().destroy();
	}

	static void setSim(int state) {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimState(state);
	}

	LanleRexFragmentActivity start() {
		controller = Robolectric.buildActivity(LanleRexFragmentActivity.class).setup();
		idle();
		return controller.get();
	}

	static void append(String line) throws Exception {
		// The record is appended to the data file that the server reads on each request, so the
		// app sees it on its next request.
		Files.writeString(DATA, line + "\n", StandardOpenOption.APPEND);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the main looper run until the condition holds, for at most 15 s. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			// The sleep gives the HTTP thread time to answer before idle runs the posted
			// callbacks. With 20 ms steps, the 15 s limit allows roughly 750 checks.
			Thread.sleep(20);
			idle();
		}
	}

	Fragment screen() {
		return controller.get().getFragmentManager().findFragmentById(R.id.main_frame);
	}

	/** The screen's list, or null on a screen without one. */
	ListView list() {
		View view = screen().getView();
		// The menu's root view is itself a ListView; other screens hold theirs under the listview
		// id, and findViewById gives null where there is none.
		return view instanceof ListView ? (ListView) view : (ListView) view.findViewById(R.id.listview);
	}

	/** Waits for the row, then taps it as a user would. */
	void tap(int position) throws InterruptedException {
		waitFor(() -> list().getCount() > position);
		// performItemClick calls the ListView's OnItemClickListener with this position, the same
		// path a touch takes, with null for the view.
		list().performItemClick(null, position, position);
		idle();
	}
}

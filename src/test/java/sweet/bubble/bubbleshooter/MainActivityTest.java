/*
 * Robolectric tests that build MainActivity through its full setup, then check its window and
 * content view and that purchases, activity results, lifecycle steps and the back key reach the
 * OpMain plug-in, whose calls are read back from the log under tag "OpMain".
 */
package sweet.bubble.bubbleshooter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.view.WindowManager.LayoutParams;

import com.common.utils.GooglePlayBillingUtil;

import java.io.*;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Holds what the activity prints to System.out during setup, which launch() reads.
	 */
	ByteArrayOutputStream printed = new ByteArrayOutputStream();
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void start() {
		// Gives the package a fixed signature before the activity is built, so the key hash that
		// launch() expects is the same on every run.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("sweet.bubble.bubbleshooter").signatures = new Signature[] {new Signature("010203")};
		// Standard output is redirected only around setup and restored afterwards, so output from
		// later in the test is not captured.
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		System.setOut(out);
		activity = controller.get();
	}

	static String opMainCalls() {
		// Starting from "" puts a comma before every message, e.g. onStart then onResume give
		// ",onStart,onResume", which is why lifecycle() matches a leading comma.
		return ShadowLog.getLogsForTag("OpMain").stream().map(log -> log.msg).reduce("", (a, b) -> a + "," + b);
	}

	@Test
	public void launch() {
		assertTrue(activity.getApplication() instanceof GameApplication);
		assertNotEquals(0, activity.getWindow().getAttributes().flags & LayoutParams.FLAG_FULLSCREEN);
		assertTrue(shadowOf(activity).getContentView() instanceof Cocos2dxGLSurfaceView);
		String keyHash = "cDeAcZjCKn0rCAc3HXY3eahP388=\n";
		assertEquals(keyHash, ShadowLog.getLogsForTag("KeyHash1:").get(0).msg);
		assertTrue(printed.toString().contains("KeyHash1:" + keyHash));
	}

	@Test
	public void purchase() {
		activity.paySucc("coins3");
		assertTrue(opMainCalls().endsWith("paySucc coins3"));
	}

	@Test
	public void activityResults() {
		activity.onActivityResult(GooglePlayBillingUtil.PURCHASE_REQUEST_CODE, -1, null);
		// -1 is Activity.RESULT_OK, so request 1 must not connect with result 0 but must connect
		// with -1.
		activity.onActivityResult(1, 0, null);
		assertFalse(opMainCalls().contains("googleConnet"));
		activity.onActivityResult(1, -1, null);
		assertTrue(opMainCalls().endsWith("googleConnet"));
	}

	@Test
	public void lifecycle() {
		activity.finish();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		assertTrue(opMainCalls().endsWith(",onStart,onResume,finish,onPause,onStop,onDestroy"));
	}

	@Test
	public void backKey() {
		activity.onBackPressed();
		assertTrue(opMainCalls().endsWith("callOnBackPressed"));
		// The back press goes to the plug-in and must not close the activity.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void showLog() {
		MainActivity.showLog("level 3");
		assertEquals("level 3", ShadowLog.getLogsForTag("showlog").get(0).msg);
	}
}

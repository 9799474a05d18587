/*
 * Under Robolectric, registers the AIR app's launcher activity and sends the boot broadcast. It
 * then checks that a wake lock was taken and released, that the keyguard was disabled and that the
 * launcher activity was started.
 */
package com.velsara.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class BootBroadcastReceiverTest {

	@Test
	public void bootWakesTheScreenAndStartsAnActivity() {
		Application application = RuntimeEnvironment.getApplication();
		// The AIR host app's launcher activity, as its packager declares it.
		ComponentName entry = new ComponentName(application, "air.com.miaohuida.meeting.AppEntry");
		// The activity alone is not enough: the MAIN/LAUNCHER filter added next is what lets a
		// launcher query on this package resolve to it.
		shadowOf(application.getPackageManager()).addActivityIfNotPresent(entry);
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(application.getPackageManager()).addIntentFilterForActivity(entry, launcher);
		application.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Broadcasts are delivered on the main looper, so it must be idled before the asserts, or
		// no receiver would have run yet.
		shadowOf(Looper.getMainLooper()).idle();

		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		// The latest wake lock is expected to be released by now and to carry the StartupReceiver
		// tag.
		assertFalse(wakeLock.isHeld());
		assertEquals("StartupReceiver", shadowOf(wakeLock).getTag());
		KeyguardManager keyguardManager = (KeyguardManager) application.getSystemService(Context.KEYGUARD_SERVICE);
		// A new keyguard lock reads as not enabled only if the keyguard was disabled during boot
		// handling.
		assertFalse(shadowOf(keyguardManager.newKeyguardLock("test")).isEnabled());
		Intent started = shadowOf(application).getNextStartedActivity();
		assertEquals(entry, started.getComponent());
		// A start from a receiver needs FLAG_ACTIVITY_NEW_TASK, so that bit is masked out of the
		// flags and compared on its own.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}

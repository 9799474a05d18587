/*
 * Drives each extension function as the AIR runtime would: a fresh activity and context for every
 * test, functions looked up by name, and arguments wrapped as FREObjects. Android services are
 * Robolectric shadows, so the tests set headset, volume, device ID and permission state on them.
 * They read toasts and started activities back from the shadows. Each function is checked both for
 * its normal result and for the null it gives when an argument or permission is missing.
 */
package com.velsara.extension.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

/**
 * Each function as the AIR runtime reaches it: through AneExtension's context and its map.
 */
@RunWith(RobolectricTestRunner.class)
public class AneContextTest {

	/**
	 * Gives each test its own directory, deleted afterwards, so that upgrade can be pointed at a
	 * real file.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Activity activity;
	private FREContext context;
	private Map<String, FREFunction> functions;

	/**
	 * Runs before every test, so no audio, telephony or activity state carries over; setActivity
	 * has to precede any call, because functions such as headset read the activity from the
	 * context.
	 */
	@Before
	public void loadExtension() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		context = new AneExtension().createContext("");
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	/**
	 * A name absent from the map throws NullPointerException here rather than returning null.
	 */
	private FREObject call(String name, FREObject... args) {
		return functions.get(name).call(context, args);
	}

	private static FREObject string(String value) {
		return FREObject.newObject(value);
	}

	@Test
	public void mapsEachNameToItsFunction() {
		// The count is exact, so adding a function to the context's map means raising it.
		assertEquals(8, functions.size());
		assertTrue(functions.get("hello") instanceof AneFunction);
		assertTrue(functions.get("sendMessage") instanceof SendMessageFunction);
		assertTrue(functions.get("openApp") instanceof OpenAppFunction);
		assertTrue(functions.get("speaker") instanceof SpeakerFunction);
		assertTrue(functions.get("deviceID") instanceof DeviceIDFunction);
		assertTrue(functions.get("upgrade") instanceof UpgradeFunction);
		assertTrue(functions.get("headset") instanceof HeadsetFunction);
		assertTrue(functions.get("ping") instanceof PingFunction);
	}

	@Test
	public void helloGreetsItsFirstArgument() {
		assertEquals("hello world", call("hello", string("world")).getAsString());
		// With no arguments, args[0] throws inside the function and its catch returns null.
		assertNull(call("hello"));
	}

	@Test
	public void sendMessageJoinsTwoStrings() {
		assertEquals("abcd", call("sendMessage", string("ab"), string("cd")).getAsString());
		// One argument too few also gives null instead of throwing.
		assertNull(call("sendMessage", string("ab")));
	}

	@Test
	public void openAppNeedsAStringArgument() {
		assertTrue(call("openApp", string("app")).getAsBool());
		// A boolean where a string is expected makes the call give null.
		assertNull(call("openApp", FREObject.newObject(true)));
	}

	@Test
	public void headsetTellsWhetherOneIsPluggedIn() {
		AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// The shadow AudioManager keeps this flag, so the function reads back exactly what the
		// test set.
		audioManager.setWiredHeadsetOn(true);
		assertTrue(call("headset").getAsBool());
		audioManager.setWiredHeadsetOn(false);
		assertFalse(call("headset").getAsBool());
	}

	@Test
	public void speakerOnRaisesTheCallVolumeAndOffRestoresIt() {
		AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		// A known starting volume of 3 lets the toast and the restore after off be checked.
		audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 3, 0);
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);

		// Upper-case ON still switches the speaker on; the reply comes back in lower case.
		assertEquals("on", call("speaker", string("ON")).getAsString());
		assertTrue(audioManager.isSpeakerphoneOn());
		assertEquals(AudioManager.MODE_IN_CALL, audioManager.getMode());
		assertEquals(max, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
		// The toast reports the volume from before it was raised to the maximum.
		assertEquals("currVolume:3", ShadowToast.getTextOfLatestToast());

		assertEquals("off", call("speaker", string("off")).getAsString());
		assertFalse(audioManager.isSpeakerphoneOn());
		// Off is expected to put back the 3 that was in place before on.
		assertEquals(3, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
	}

	@Test
	public void deviceIDReadsThePhonesIdUnlessRefused() {
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		// Only the round trip matters: whatever the shadow holds should come back unchanged.
		shadowOf(telephonyManager).setDeviceId("356938035643809");
		assertEquals("356938035643809", call("deviceID").getAsString());
		shadowOf(telephonyManager).setReadPhoneStatePermission(false);
		// Once READ_PHONE_STATE is refused, the lookup fails and the function returns null.
		assertNull(call("deviceID"));
	}

	@Test
	public void upgradeInstallsAnExistingFileOnly() throws Exception {
		// newFile creates an empty file; only its existence matters to upgrade.
		File apk = folder.newFile("meeting.apk");
		// The reply is the string "true", not a boolean FREObject.
		assertEquals("true", call("upgrade", string(apk.getPath())).getAsString());
		Intent install = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals("file://" + apk.getPath(), install.getData().toString());

		assertEquals("false", call("upgrade", string(apk.getPath() + ".missing")).getAsString());
		// A missing file gives "false" and starts no activity at all.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void pingGivesThePhonesPingOutput() {
		// Asks for two packets to loopback, so the output should list sequence numbers 1 and 2.
		String output = call("ping", string("2"), string("127.0.0.1")).getAsString();
		assertTrue(output, output.contains("icmp_seq=1") && output.contains("icmp_seq=2"));
		assertTrue(output, output.contains("2 packets transmitted, 2 received"));
		// Equal counts mean every line break is CRLF: for "a\r\nb\r\n" both splits give 2 parts,
		// while a bare "\n" would make the "\r\n" split shorter.
		assertEquals(output.split("\n").length, output.split("\r\n").length);
		assertTrue(output.endsWith("\r\n"));
		// Without the host argument the function returns null.
		assertNull(call("ping", string("2")));
	}
}

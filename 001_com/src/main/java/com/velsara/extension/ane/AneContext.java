package com.velsara.extension.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class AneContext extends FREContext {

	@Override
	public void dispose() {
	}

	public static final String HELLO_FUNCTION = "hello";
	public static final String SEND_MESSAGE_FUNCTION= "sendMessage";
	public static final String OPEN_APP_FUNCTION= "openApp";
	public static final String SPEAKER_FUNCTION = "speaker";
	public static final String DEVICEID_FUNCTION = "deviceID";
	public static final String UPGRADE_FUNCTION = "upgrade";
	public static final String HEADSET_FUNCTION = "headset";
	public static final String PING_FUNCTION = "ping";

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A fresh map with new function instances is built on each call. The keys are the names
		// the ActionScript side calls, so renaming a constant breaks those calls.
		Map<String, FREFunction> map = new HashMap<String, FREFunction>();
		map.put(HELLO_FUNCTION, new AneFunction());
		map.put(SEND_MESSAGE_FUNCTION, new SendMessageFunction());
		map.put(OPEN_APP_FUNCTION, new OpenAppFunction());
		map.put(SPEAKER_FUNCTION, new SpeakerFunction());
		map.put(DEVICEID_FUNCTION, new DeviceIDFunction());
		map.put(UPGRADE_FUNCTION, new UpgradeFunction());
		map.put(HEADSET_FUNCTION, new HeadsetFunction());
		map.put(PING_FUNCTION, new PingFunction());
		return map;
	}
}

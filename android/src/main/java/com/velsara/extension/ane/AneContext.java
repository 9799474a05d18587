package com.velsara.extension.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * 初始化ANE FREContext
 */
public class AneContext extends FREContext {

	@Override
	public void dispose() {
		// 销毁时调用函数
	}

	// 调用ANE函数名
	public static final String HELLO_FUNCTION = "hello";
	/**
	 * Each name must match the string the ActionScript side passes, case included.
	 */
	public static final String SEND_MESSAGE_FUNCTION= "sendMessage";
	public static final String OPEN_APP_FUNCTION= "openApp";
	public static final String SPEAKER_FUNCTION = "speaker";
	public static final String DEVICEID_FUNCTION = "deviceID";
	public static final String UPGRADE_FUNCTION = "upgrade";
	public static final String HEADSET_FUNCTION = "headset";
	public static final String PING_FUNCTION = "ping";

	/**
	 * The AIR runtime maps each called name to its function through this map, so keys must stay
	 * distinct; a repeated put replaces the earlier function.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		// A fresh map with new function instances is built on each call. The keys are the names
		// the ActionScript side calls, so renaming a constant breaks those calls.
		// 将ANE函数名和对应FREFunction加入HashMap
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

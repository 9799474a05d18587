/*
 * Turns one system property into one extension call. The first comma-separated part picks the
 * function from the context's map, and the rest become string arguments. The result is printed as
 * a string, a boolean or null.
 */
package com.velsara.extension.ane;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

/**
 * Plays the AIR runtime's part: loads the extension, hands its context the app's activity and
 * calls the function named by -Dcall=name,arg,... with the string arguments that follow.
 * Surefire's default name patterns leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {

	@Test
	public void call() {
		String[] call = System.getProperty("call", "hello,world").split(",");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREContext context = new AneExtension().createContext("");
		context.setActivity(activity);
		Map<String, FREFunction> functions = context.getFunctions();
		// A bare name such as -Dcall=headset gives an empty array.
		FREObject[] args = new FREObject[call.length - 1];
		for (int i = 1; i < call.length; i++) {
			args[i - 1] = FREObject.newObject(call[i]);
		}
		// A name missing from the map makes get return null, so this line throws
		// NullPointerException.
		FREObject result = functions.get(call[0]).call(context, args);
		System.out.println(result == null ? null : print(result));
	}

	/**
	 * Tries a string first, then a boolean; a result of any other kind prints null.
	 */
	private static Object print(FREObject result) {
		try {
			return result.getAsString();
		} catch (IllegalStateException notString) {
			try {
				return result.getAsBool();
			} catch (IllegalStateException notBoolean) {
				return null;
			}
		}
	}
}

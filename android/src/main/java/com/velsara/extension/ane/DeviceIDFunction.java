/*
 * Returns the device identifier from the telephony service to the ActionScript caller as a string.
 */
package com.velsara.extension.ane;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class DeviceIDFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject fre = null;
		TelephonyManager tm = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		// Any exception here, including one from a null manager, is caught and leaves the result
		// null.
		try { 
			fre = FREObject.newObject(tm.getDeviceId()); 
		} catch (Exception e) { 
			// Nothing to do 
		}
		return fre;
	}
}

/*
 * Reports whether a wired headset is plugged in, asking the activity's AudioManager afresh on each
 * call and wrapping the answer in a boolean FREObject.
 */
package com.velsara.extension.ane;

import android.content.Context;
import android.media.AudioManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class HeadsetFunction implements FREFunction{

	/**
	 * Returns whether a wired headset is plugged in; any failure yields null.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject fre = null;
		try{
			// The context's activity must be set before this runs; without it the lookup throws,
			// and the catch returns null.
			AudioManager audioManager = (AudioManager) context.getActivity().getSystemService(Context.AUDIO_SERVICE);
			fre = FREObject.newObject(audioManager.isWiredHeadsetOn()); 
		}catch(Exception e){ 
			// Nothing to do 
		}
		return fre;
	}
}

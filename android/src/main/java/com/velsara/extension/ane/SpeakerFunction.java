/*
 * Turns the speakerphone on or off on request from the ActionScript side. Turning it on raises the
 * voice-call volume to its maximum, and turning it off restores the volume saved earlier. call
 * attaches a context first, because openSpeaker and closeSpeaker use Activity methods that need
 * one. currVolume carries the saved volume from one to the other.
 */
package com.velsara.extension.ane;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.widget.Toast;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SpeakerFunction extends Activity implements FREFunction {
	
	/**
	 * Holds the voice-call volume read by the last openSpeaker call; it stays 0 until then, so
	 * closing first sets the volume to 0.
	 */
	private int currVolume = 0;

	private void openSpeaker() {  
		try {  
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			audioManager.setMode(AudioManager.MODE_IN_CALL);
			//获取当前通话音量  
			currVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
			Toast.makeText(getApplicationContext(), "currVolume:" + currVolume , Toast.LENGTH_SHORT ).show();
			// The volume is raised only when the speaker was off, but currVolume is read every
			// time, so a second "on" saves the already raised level.
			if (!audioManager.isSpeakerphoneOn()) {  
				audioManager.setMode(AudioManager.MODE_IN_CALL);
				audioManager.setSpeakerphoneOn(true);
				//把声音设定成最大 
				int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
				audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,maxVol, 0);
			}  
		} catch (Exception e) {  
			e.printStackTrace();  
		}  
	}  

	public void closeSpeaker() {  
		try {  
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			Toast.makeText(getApplicationContext(), "audioManager:" + audioManager , Toast.LENGTH_SHORT ).show();
			if (audioManager != null) {  
				// The saved volume is restored only if the speaker is still on; otherwise nothing
				// changes.
				if (audioManager.isSpeakerphoneOn()) {  
					audioManager.setSpeakerphoneOn(false);  
					audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, 0); 
				}  
			}  
		} catch (Exception e) {  
			e.printStackTrace();  
		}  
	}  

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject fre = null;
		try{
			// The runtime creates this object with new: join it once to the activity's application
			// context, which leaves the activity's own autofill client untouched.
			if (getBaseContext() == null) {
				attachBaseContext(context.getActivity().getApplicationContext());
			}
			// Lower-casing lets "ON" match. Any other value, such as "off" or an empty string,
			// turns the speaker off, and the lower-cased value is returned.
			String state = args[0].getAsString().toLowerCase();
			if("on".equals(state)){
				openSpeaker();
			}else{
				closeSpeaker();
			}
			
			fre = FREObject.newObject(state); 
		}catch(Exception e){ 
			// Nothing to do 
		}
		return fre;
	}
}

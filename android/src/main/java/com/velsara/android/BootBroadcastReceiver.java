package com.velsara.android;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public class BootBroadcastReceiver extends BroadcastReceiver{
	@Override
	public void onReceive(Context context, Intent intent) {
		// 唤醒屏幕  
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);  
		// ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is taken, rather than only
		// keeping it on.
		PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "StartupReceiver");  
		wl.acquire();  
		// 解开屏幕锁定  
		KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);  
		KeyguardManager.KeyguardLock kl = km.newKeyguardLock("StartupReceiver");  
		kl.disableKeyguard(); 

		// The receiving context is not an activity: the app's launcher activity is started.
		Intent mBootIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()); 
		// NEW_TASK is required to start an activity from a non-activity context such as a
		// receiver.
		mBootIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		context.startActivity(mBootIntent);
		// The lock only wakes the screen; from here the screen's own timeout holds.
		wl.release();
	}
}

// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves.
// On a phone the AIR runtime supplies this type and hands each context the app's activity.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Called by the host when it creates the context.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}

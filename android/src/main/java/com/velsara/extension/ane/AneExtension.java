/*
 * Entry point the AIR runtime loads; createContext ignores contextType and returns a new
 * AneContext each time.
 */
package com.velsara.extension.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AneExtension implements FREExtension {

	public void initialize() {
	}

	public void dispose() {
	}

	public FREContext createContext(String contextType) {
		return new AneContext();
	}
}

// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves.
// On a phone the AIR runtime supplies this type.
package com.adobe.fre;

public interface FREExtension {

	public void initialize();

	public FREContext createContext(String contextType);

	public void dispose();
}

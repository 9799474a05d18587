// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves.
// On a phone the AIR runtime supplies this type.
package com.adobe.fre;

public interface FREFunction {

	public FREObject call(FREContext context, FREObject[] args);
}

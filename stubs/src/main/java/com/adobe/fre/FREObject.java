// Stand-in for the AIR runtime's Java API (com.adobe.fre), which no registry serves.
// On a phone the AIR runtime supplies this type; here it holds a plain Java value.
package com.adobe.fre;

public class FREObject {

	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	/**
	 * Declares no checked exception here, unlike AIR's newObject, which declares
	 * FREWrongThreadException.
	 */
	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) {
		return new FREObject(value);
	}

	/**
	 * Fails, as the runtime does, for a value that is not a string.
	 */
	public String getAsString() {
		if (!(value instanceof String)) {
			throw new IllegalStateException("not a string: " + value);
		}
		return (String) value;
	}

	public boolean getAsBool() {
		if (!(value instanceof Boolean)) {
			throw new IllegalStateException("not a boolean: " + value);
		}
		return (Boolean) value;
	}
}

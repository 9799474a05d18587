/*
 * Builds a greeting from the first argument read as a string, catching every exception so that the
 * caller gets null rather than an error.
 */
package com.velsara.extension.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class AneFunction implements FREFunction{

	/**
	 * Returns "hello " followed by the first argument; a missing or non-string argument yields null.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject fre = null;
		try{
			// An empty args array throws here, and the catch below turns that into a null result.
			String name = args[0].getAsString();
			fre = FREObject.newObject("hello " + name); 
		}catch(Exception e){ 
			// Nothing to do 
		}
		return fre;
	}
}

/*
 * Answers true when the first argument can be read as a string; otherwise the result is null.
 */
package com.velsara.extension.ane;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class OpenAppFunction extends Activity implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject fre = null;
		try{
			// Only whether this read succeeds decides the result; the string itself is not kept.
			args[0].getAsString();
			fre = FREObject.newObject(true); 
		}catch(Exception e){ 
			// Nothing to do 
		}
		return fre;
	}
}

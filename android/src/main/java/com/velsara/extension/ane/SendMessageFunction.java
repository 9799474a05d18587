/*
 * Joins the first two string arguments with nothing between and returns the result, so "Re: " and
 * "hi" give "Re: hi".
 */
package com.velsara.extension.ane;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SendMessageFunction extends Activity implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject fre = null;
		// Fewer than two arguments or a non-string value throws inside the try, so the caller gets
		// null.
		try{
			String temp = args[0].getAsString();
			String msg = args[1].getAsString();
			fre = FREObject.newObject(temp + msg); 
		}catch(Exception e){ 
			// Nothing to do 
		}
		return fre;
	}
}

package com.velsara.extension.ane;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.File;

public class UpgradeFunction implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject fre = null;
		// Returns "true" when the file exists and "false" when it does not. If an exception
		// occurs, null is returned instead.
		String setup = "false";
		try{
			String temp = args[0].getAsString();
			File Apkfile = new File(temp);
			if(Apkfile.exists()){
				setup = "true";
				Activity act = context.getActivity();
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse("file://"+ Apkfile.toString()),"application/vnd.android.package-archive"); 
				act.startActivity(intent);
			}
			fre = FREObject.newObject(setup); 
		}catch(Exception e){ 
			// Nothing to do 
		}
		return fre;
	}
}

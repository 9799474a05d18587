/*
 * Opens the system installer for an APK at a caller-given path and reports whether the file
 * existed, as the string "true" or "false".
 */
package com.velsara.extension.ane;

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
		String setup = "false";
		try{
			String apkPath = args[0].getAsString();
			File apkFile = new File(apkPath);
			if(apkFile.exists()){
				setup = "true";
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.parse("file://"+ apkFile),"application/vnd.android.package-archive"); 
				context.getActivity().startActivity(intent);
			}
			fre = FREObject.newObject(setup); 
		}catch(Exception e){ 
			// Nothing to do 
		}
		return fre;
	}
}

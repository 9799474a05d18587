package com.velsara.extension.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class PingFunction implements FREFunction {
	@Override
	public FREObject call(FREContext freContext, FREObject[] freObjects) {
		FREObject fre = null;
		try{
			// Expects the packet count first and the target host second; a missing or non-string
			// argument yields null.
			String num = freObjects[0].getAsString();
			String ip = freObjects[1].getAsString();
			fre = FREObject.newObject(getPing(num, ip));
		}catch(Exception e){
			// Nothing to do 
		}
		return fre;
	}

	public static String getPing(String num, String ip){ 
		StringBuffer pingInfo = new StringBuffer(); 
		try{ 
			// Pass each value as a single argument so callers cannot add extra options
			Process p = Runtime.getRuntime().exec(new String[]{"/system/bin/ping", "-c", num, ip}); 
			BufferedReader buf = new BufferedReader(new InputStreamReader(p.getInputStream())); 
			String str; 
			// readLine strips line endings, so CRLF is re-added to each line. Reading blocks until
			// ping exits, about one second per packet. Any failure returns an empty string.
			while ((str = buf.readLine()) != null) {
				str = str + "\r\n";
				pingInfo.append(str);
			} 
			// Closes the process's streams once its output is read.
			p.destroy();
			return pingInfo.toString(); 
		}catch(Exception e){ 
			e.printStackTrace(); 
			return ""; 
		} 
	}
}

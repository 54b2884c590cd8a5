/*
 * Registered as "GetSaveData"; call reads neither the context nor the arguments and returns null.
 */
package com.vallavex.extensions.cloudsync.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CloudSyncGetSaveData implements FREFunction {

	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		return null;
	}	
}

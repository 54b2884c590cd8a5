package com.vallavex.extensions.cloudsync.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.vallavex.extensions.cloudsync.CloudSyncContext;

/**
 * Always returns null, so ActionScript receives null for GetSaveData.
 */
public class CloudSyncGetSaveData implements FREFunction {

	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		 final CloudSyncContext ctx = (CloudSyncContext) context;

		 FREObject rez = null;
		 		
		 return rez;
	}	
}

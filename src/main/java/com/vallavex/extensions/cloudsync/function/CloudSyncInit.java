/*
 * Handles "Init" by casting the context to CloudSyncContext and starting the Google client
 * connection; readiness arrives later as a status event.
 */
package com.vallavex.extensions.cloudsync.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.vallavex.extensions.cloudsync.CloudSyncContext;

public class CloudSyncInit implements FREFunction {


	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		 final CloudSyncContext ctx = (CloudSyncContext) context;
		 ctx.InitGoogleGame();
		return null;
	}	
}

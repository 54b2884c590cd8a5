package com.vallavex.extensions.cloudsync.function;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.vallavex.extensions.cloudsync.CloudSyncContext;

/**
 * Expects args[0] as a String name and restores that save; the outcome arrives as the
 * cloudsync_restored event, so it always returns null.
 */
public class CloudSyncGetValue implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		final CloudSyncContext ctx = (CloudSyncContext) context;
		try {
			// A non-String argument throws FRETypeMismatchException here, so RestoreGame is
			// skipped and no cloudsync_restored event follows.
			String sName = args[0].getAsString();
			Log.d("CloudSync", "CloudSyncRestore Name = " + sName);
			ctx.RestoreGame(sName);
		}
		catch (FRETypeMismatchException e) {e.printStackTrace();}
		catch (FREInvalidObjectException e) {e.printStackTrace();}
		catch (FREWrongThreadException e) {e.printStackTrace();}
		return null;
	}
}

package com.vallavex.extensions.cloudsync;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer; it keeps the one context, whose activity InitGoogleGame builds the
 * client on.
 */
public class CloudSyncExtension implements FREExtension {

	private static String TAG = "[CloudSync]";
	/**
	 * Set by createContext and cleared by dispose; null before the first context and after
	 * disposal.
	 */
	public static CloudSyncContext context;

	@Override
	public FREContext createContext(String contextType) {
		// A second context replaces the one kept here.
		context = new CloudSyncContext();
		return context;
	}

	@Override
	public void initialize() {
		Log.d(TAG, "CloudSync extension initialized");
	}

	@Override
	public void dispose() {
		Log.d(TAG, "CloudSync extension disposed");
		context = null;
	}

}

// Stand-in for the Adobe AIR runtime, which no registry serves: an extension context that ActionScript calls through.
package com.adobe.fre;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import air.com.adobe.appentry.AppEntry;

import java.util.Map;

public abstract class FREContext {

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return AppEntry.instance;
	}

	/**
	 * The event reaches ActionScript later, on the main thread; here it is a log line tagged
	 * StatusEvent.
	 */
	public void dispatchStatusEventAsync(final String code, final String level) {
		new Handler(Looper.getMainLooper()).post(() -> Log.i("StatusEvent", code + " " + level));
	}
}

/*
 * Bridges AIR native extension calls to a Google API client set up for app state storage, and
 * reports connection outcomes back to ActionScript as status events. getFunctions maps the names
 * the ActionScript side calls to function objects. "Init" leads to InitGoogleGame, which replaces
 * any existing client and starts connecting; the connection callbacks then dispatch
 * cloudsync_init_ready, cloudsync_init_failed or cloudsync_init_suspended. SaveGame and
 * RestoreGame only record values in public fields on this context. dispose disconnects and drops
 * the client.
 */
package com.vallavex.extensions.cloudsync;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.vallavex.extensions.cloudsync.function.CloudSyncGetByteArray;
import com.vallavex.extensions.cloudsync.function.CloudSyncGetSaveData;
import com.vallavex.extensions.cloudsync.function.CloudSyncGetValue;
import com.vallavex.extensions.cloudsync.function.CloudSyncInit;
import com.vallavex.extensions.cloudsync.function.CloudSyncSetValue;
import com.vallavex.extensions.cloudsync.function.CloudSyncSupportedFunction;
import com.google.android.gms.appstate.AppStateManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class CloudSyncContext extends FREContext  implements
GoogleApiClient.ConnectionCallbacks,
GoogleApiClient.OnConnectionFailedListener{

	/**
	 * Null until InitGoogleGame runs and again after dispose.
	 */
	private GoogleApiClient mGoogleApiClient;
	private String TAG = "[CloudSync]";
	/**
	 * Holds the last values passed to SaveGame until the next call; RestoreGame overwrites only
	 * the name.
	 */
	public  byte[] mSaveGameData;
	public  String mSaveGameName;
	public  String mSaveGameDescription;
	
	/**
	 * Builds a new client on every call, disconnecting the previous one first.
	 */
	public void InitGoogleGame(){
		
		Log.d(TAG, "Google api client init");
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
		}
		// The activity comes from the static context on CloudSyncExtension, and registering this
		// object means every connection callback lands here.
		mGoogleApiClient = new GoogleApiClient.Builder(CloudSyncExtension.context.getActivity())
										      .addConnectionCallbacks(this)
										      .addOnConnectionFailedListener(this)
										      .addApi(AppStateManager.API)
										      .addScope(AppStateManager.SCOPE_APP_STATE)
										      .build();
		if (mGoogleApiClient.isConnected()) {
		    // Already connected to the AppStateService.
			Log.d(TAG, "InitGoogleGame : Already connected");
		} else {
			Log.d(TAG, "InitGoogleGame : trying to connect");
			// connect returns at once; the outcome arrives later through onConnected or
			// onConnectionFailed.
			mGoogleApiClient.connect();
		}
		
	}
	
	public void RestoreGame(String key){
		mSaveGameName = key;
		// The event fires straight away with "ok"; nothing is loaded.
		dispatchStatusEventAsync("cloudsync_restored",  "ok");
	}
	
	public boolean SaveGame(String key, byte[] data, Bitmap coverImage, String desc) { 
	  Log.d(TAG, "SaveGame Started");
	  mSaveGameName = key;
	  mSaveGameData = data;
	  mSaveGameDescription = desc;
	  // Always true, and CloudSyncSetValue returns this to ActionScript as a Boolean.
	  return true; 
	}

	@Override
	public void dispose() {
		// The client only exists once InitGoogleGame has run.
		if (mGoogleApiClient != null) {
			mGoogleApiClient.disconnect();
		}
		// With the reference cleared, a later InitGoogleGame skips the disconnect and builds a
		// fresh client.
		mGoogleApiClient = null;
		
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Each call builds a new map with new function instances, and its keys must match the
		// names ActionScript calls.
		Map <String, FREFunction> functionMap = new HashMap <String, FREFunction> ();
		functionMap.put( "IsSupported", new CloudSyncSupportedFunction() );
		functionMap.put( "Init", new CloudSyncInit() );
		functionMap.put("SetSave", new CloudSyncSetValue());
		functionMap.put("GetSave", new CloudSyncGetValue());
		functionMap.put("GetSaveData", new CloudSyncGetSaveData());
		functionMap.put("GetByteArray", new CloudSyncGetByteArray());
		return functionMap;
	}
	
	@Override
	public void onConnected(Bundle bundle) {
		
		Log.d(TAG, "Google api client connected");
		dispatchStatusEventAsync("cloudsync_init_ready",  "ok");
		
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		
		Log.d(TAG, "Google api client failed " + result.toString());
		// The level is "ok" here too, so listeners must tell outcomes apart by the code string
		// alone.
		dispatchStatusEventAsync("cloudsync_init_failed",  "ok");
		
	}

	@Override
	public void onConnectionSuspended(int cause) {
		
		Log.d(TAG, "Google api client suspended");
		dispatchStatusEventAsync("cloudsync_init_suspended",  "ok");
		
	}


}

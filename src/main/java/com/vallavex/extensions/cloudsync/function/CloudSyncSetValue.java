/*
 * Handles "SetSave": it reads a name string and an ActionScript ByteArray, copies the bytes into a
 * Java array, and passes them to CloudSyncContext.SaveGame. The result is returned as a Boolean.
 * On any of the caught exceptions it prints the stack trace and returns null.
 */
package com.vallavex.extensions.cloudsync.function;

import android.util.Log;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.vallavex.extensions.cloudsync.CloudSyncContext;

import java.nio.ByteBuffer;

public class CloudSyncSetValue implements FREFunction {

	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Log.d("CloudSync", "CloudSyncSave Started");
		 final CloudSyncContext ctx = (CloudSyncContext) context;
		 try	{
			 String sName = args[0].getAsString();
			 Log.d("CloudSync", "CloudSyncSave Name = "+ sName);
			 String sDesc = "";
			 FREByteArray byteArray = (FREByteArray) args[1];
			 // The bytes may only be read between acquire and release, so the copy must finish
			 // before release.
			 byteArray.acquire();
			 Log.d("CloudSync", "saving game " + sName + " with " +  byteArray.getLength());
		 
			 ByteBuffer bytesBuffer = byteArray.getBytes();
			 // getLength is a long cast to int, and the array matches it exactly, so get fills it
			 // completely, for example 512 bytes into 512 slots.
			 byte [] saveGameData = new byte [(int)byteArray.getLength()];
			 bytesBuffer.get(saveGameData);
			 byteArray.release();
		 
			 return FREObject.newObject(ctx.SaveGame(sName, saveGameData, null, sDesc));	
		}
		catch (IllegalStateException e) {e.printStackTrace();}
		catch (FRETypeMismatchException e) {e.printStackTrace();}
		catch (FREInvalidObjectException e) {e.printStackTrace();}
		catch ( FREWrongThreadException e) {e.printStackTrace();}
		return null;
	}	
	
}

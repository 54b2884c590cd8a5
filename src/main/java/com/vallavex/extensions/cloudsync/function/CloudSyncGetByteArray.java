package com.vallavex.extensions.cloudsync.function;

import com.adobe.fre.FREByteArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.vallavex.extensions.cloudsync.CloudSyncContext;

/**
 * Hands the save kept by SetSave back as a new ByteArray of the same bytes; null when nothing was
 * saved or an FRE call throws.
 */
public class CloudSyncGetByteArray implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		final CloudSyncContext ctx = (CloudSyncContext) context;
		// Nothing has been kept yet, for example before the first SetSave, so ActionScript gets
		// null.
		if (ctx.mSaveGameData == null) {
			return null;
		}
		try {
			FREByteArray byteArray = FREByteArray.newByteArray();
			// The length is set first so the buffer holds exactly the saved bytes; put on a
			// shorter buffer would throw BufferOverflowException.
			byteArray.setProperty("length", FREObject.newObject(ctx.mSaveGameData.length));
			// The bytes may only be written between acquire and release.
			byteArray.acquire();
			byteArray.getBytes().put(ctx.mSaveGameData);
			byteArray.release();
			return byteArray;
		}
		catch (FRETypeMismatchException e) {e.printStackTrace();}
		catch (FREInvalidObjectException e) {e.printStackTrace();}
		catch (FREWrongThreadException e) {e.printStackTrace();}
		// Reached only after an FRE call threw; the stack trace is printed and null is returned.
		return null;
	}
}

/*
 * Handles "IsSupported" by always reporting true; if wrapping the Boolean throws, the exception is
 * swallowed and null is returned.
 */
package com.vallavex.extensions.cloudsync.function;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CloudSyncSupportedFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		 FREObject object = null;
         try {
        	 object = FREObject.newObject(true);
         } catch (Exception e) {

         }
         return object;
	}
	
	

}

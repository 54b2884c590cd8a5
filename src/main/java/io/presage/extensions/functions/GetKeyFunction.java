/*
 * Gives ActionScript the SDK's key as a String. If newObject throws FREWrongThreadException
 * because the call is off the runtime's main thread, the exception is logged and the answer is
 * null.
 */
package io.presage.extensions.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import io.presage.Presage;
import io.presage.extensions.PresageExtension;

public class GetKeyFunction implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        PresageExtension.log("getKey");
        try {
            return FREObject.newObject(Presage.getInstance().getKey());
        } catch (FREWrongThreadException e) {
            PresageExtension.log(e.toString());
            return null;
        }
    }
}

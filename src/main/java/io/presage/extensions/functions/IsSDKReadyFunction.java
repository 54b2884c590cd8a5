/*
 * Answers whether the Presage SDK reports itself ready, as an ActionScript Boolean. Off the main
 * thread, newObject throws FREWrongThreadException, which is logged, and the answer becomes null.
 */
package io.presage.extensions.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import io.presage.Presage;
import io.presage.extensions.PresageExtension;

public class IsSDKReadyFunction implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        PresageExtension.log("isSDKReady");
        try {
            return FREObject.newObject(Presage.getInstance().isSDKReady());
        } catch (FREWrongThreadException e) {
            PresageExtension.log(e.toString());
            return null;
        }
    }
}

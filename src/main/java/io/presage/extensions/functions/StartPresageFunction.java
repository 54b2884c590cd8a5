/*
 * Points the Presage singleton at the activity from getActivity, then starts it. It returns null,
 * so ActionScript learns of readiness only by calling isSDKReady.
 */
package io.presage.extensions.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import io.presage.Presage;
import io.presage.extensions.PresageExtension;

public class StartPresageFunction implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        PresageExtension.log("startPresage");
        Presage.getInstance().setContext(context.getActivity());
        Presage.getInstance().start();
        return null;
    }
}

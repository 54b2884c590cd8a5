/*
 * Supplies the AIR native-extension context: getFunctions maps seven ActionScript-visible names to
 * function objects, while the constructor and dispose only log.
 */
package io.presage.extensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import io.presage.extensions.functions.GetEnvFunction;
import io.presage.extensions.functions.GetIdFunction;
import io.presage.extensions.functions.GetKeyFunction;
import io.presage.extensions.functions.IsSDKReadyFunction;
import io.presage.extensions.functions.RestartFunction;
import io.presage.extensions.functions.ShowInterstitialFunction;
import io.presage.extensions.functions.StartPresageFunction;

import java.util.HashMap;
import java.util.Map;

public class PresageExtensionContext extends FREContext {
    public PresageExtensionContext() {
        PresageExtension.log("new PresageExtensionContext()");
    }

    @Override
    public void dispose() {
        PresageExtension.log("PresageExtensionContext disposed.");
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A new map and new function instances are made on each call, so no state is shared
        // between calls.
        Map<String, FREFunction> functionsMap = new HashMap<String, FREFunction>();
        // Each key must match exactly the name the ActionScript side passes to call(), since the
        // runtime looks functions up by name.
        functionsMap.put("getId", new GetIdFunction());
        functionsMap.put("getEnv", new GetEnvFunction());
        functionsMap.put("getKey", new GetKeyFunction());
        functionsMap.put("isSDKReady", new IsSDKReadyFunction());
        functionsMap.put("startPresage", new StartPresageFunction());
        functionsMap.put("restart", new RestartFunction());
        functionsMap.put("showInterstitial", new ShowInterstitialFunction());
        return functionsMap;
    }
}

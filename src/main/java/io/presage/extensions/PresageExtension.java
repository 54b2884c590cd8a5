/*
 * Keeps the context from the most recent createContext in a static field and supplies the logger
 * that the Presage functions share. dispose only logs and leaves that field set.
 */
package io.presage.extensions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer; it keeps the one context, through which ad callbacks reach
 * ActionScript.
 */
public class PresageExtension implements FREExtension {
    private static final String TAG = "PresageExtension";
    /**
     * createContext overwrites this on every call, so code that reads it reaches only the context
     * made last.
     */
    public static PresageExtensionContext context;

    public static void log(String message) {
        Log.d(TAG, message);
    }

    @Override
    public FREContext createContext(String contextType) {
        context = new PresageExtensionContext();
        return context;
    }

    @Override
    public void initialize() {
        log("PresageExtension initialized.");
    }

    @Override
    public void dispose() {
        log("PresageExtension disposed.");
    }
}

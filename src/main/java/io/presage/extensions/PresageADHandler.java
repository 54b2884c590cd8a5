/*
 * Passes each ad lifecycle callback to ActionScript by logging it and dispatching an async status
 * event, with the event name as code and "ok" as level.
 */
package io.presage.extensions;

import io.presage.utils.IADHandler;

public class PresageADHandler implements IADHandler {
    @Override
    public void onAdClosed() {
        PresageExtension.log("ad closed");
        // Needs PresageExtension.context to be set before the SDK calls any handler method.
        PresageExtension.context.dispatchStatusEventAsync("ad_closed", "ok");
    }

    @Override
    public void onAdFound() {
        PresageExtension.log("ad found");
        PresageExtension.context.dispatchStatusEventAsync("ad_found", "ok");
    }

    @Override
    public void onAdNotFound() {
        PresageExtension.log("ad not found");
        PresageExtension.context.dispatchStatusEventAsync("ad_not_found", "ok");
    }
}

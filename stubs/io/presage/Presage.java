// Stand-in for the Presage ad SDK, an ad service that no registry serves: there is no ad network here, so no ad is ever found.
package io.presage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import io.presage.utils.IADHandler;

import java.util.UUID;

public class Presage {
    private static final Presage instance = new Presage();

    private Context context;
    private boolean started;

    public static Presage getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void start() {
        started = true;
    }

    public void restart() {
        start();
    }

    public boolean isSDKReady() {
        return started && context != null;
    }

    /** The presage_key meta-data of the app's manifest; null where it has none. */
    public String getKey() {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData == null ? null : metaData.getString("presage_key");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** An id for this install, made on first use and kept in the app's preferences. */
    public String getId() {
        SharedPreferences prefs = context.getSharedPreferences("presage", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return id;
    }

    public String getEnv() {
        return Build.VERSION.RELEASE;
    }

    public void adToServe(String type, final IADHandler handler) {
        new Handler(Looper.getMainLooper()).post(handler::onAdNotFound);
    }
}

/*
 * Wraps the AdMost remote-config singleton for a Unity plugin. fetchRemoteConfig starts a remote
 * fetch on the activity's UI thread and reports success or failure through the plugin's listener.
 * The getters read values by key from the same singleton, each with a caller-given default or a
 * fixed one. The getters don't wait for a fetch to finish.
 */
package com.zenlatix.unity.ads;

import admost.sdk.base.AdMostRemoteConfig;

import android.app.Activity;
import android.util.Log;

public class RemoteConfig {

    private Activity activity;

    public RemoteConfig(Activity activity) {
        this.activity = activity;
    }

    public void fetchRemoteConfig(final UnityRemoteConfigListener rcListener) {
        Log.i("ADMOST", "fetchRemoteConfig : unity-plugin - 1.9.5");
        // The fetch is posted to the UI thread, so this method may return before the fetch starts
        // and the listener is called asynchronously.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdMostRemoteConfig.getInstance().fetch(new AdMostRemoteConfig.AdMostRemoteConfigListener() {
                    @Override
                    public void onReady() {
                        // A null listener is allowed, and the outcome is then dropped.
                        if (rcListener != null)
                            rcListener.onFetchComplete();
                    }

                    @Override
                    public void onFail(String error) {
                        // The SDK's error string is passed through unchanged.
                        if (rcListener != null)
                            rcListener.onFetchFail(error);
                    }
                });
            }
        });
    }

    /**
     * Each single-argument getter forwards to its two-argument form with a fixed default: false,
     * 0, 0.0 or the empty string.
     */
    public boolean getRemoteConfigBooleanValue(String key) {
        return AdMostRemoteConfig.getInstance().getBoolean(key, false);
    }

    public boolean getRemoteConfigBooleanValue(String key, boolean defaultValue) {
        return AdMostRemoteConfig.getInstance().getBoolean(key, defaultValue);
    }

    public long getRemoteConfigLongValue(String key) {
        return AdMostRemoteConfig.getInstance().getLong(key, 0L);
    }

    public long getRemoteConfigLongValue(String key, long defaultValue) {
        return AdMostRemoteConfig.getInstance().getLong(key, defaultValue);
    }

    public double getRemoteConfigDoubleValue(String key) {
        return AdMostRemoteConfig.getInstance().getDouble(key, 0.0);
    }

    public double getRemoteConfigDoubleValue(String key, double defaultValue) {
        return AdMostRemoteConfig.getInstance().getDouble(key, defaultValue);
    }

    public String getRemoteConfigStringValue(String key) {
        return AdMostRemoteConfig.getInstance().getString(key, "");
    }

    public String getRemoteConfigStringValue(String key, String defaultValue) {
        return AdMostRemoteConfig.getInstance().getString(key, defaultValue);
    }

}

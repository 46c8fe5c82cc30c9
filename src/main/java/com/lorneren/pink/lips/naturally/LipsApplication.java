/*
 * Initializes the shared-preferences singleton once, when the app process starts, before any
 * activity runs.
 */
package com.lorneren.pink.lips.naturally;

import android.app.Application;

import com.lorneren.utils.SharedPrefUtils;

public class LipsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPrefUtils.initInstance(this);
    }
}

package com.brametra.bibledictionary.common.controller;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Keeps the application context for the classes that have none, and opens the bundled data as the
 * default Realm.
 */
public class CustomApplication extends Application {

    private static final String REALM_ASSET = "bible_data.json";

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();

        Realm.init(this);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().assetFile(REALM_ASSET).build());
    }
}

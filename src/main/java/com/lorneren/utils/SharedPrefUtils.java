/*
 * Typed get and set helpers over one SharedPreferences file. The getters return a fixed fallback
 * when preferences is null: -1 for numbers, null for strings and false for booleans. insert and
 * remove use preferences without that check. Every write commits synchronously. setIntData stores
 * ints as longs, so those keys must be read back with getIntDataFromLong or getLongData.
 */
package com.lorneren.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton over the "shared_pref_data" file opened in private mode; getInstance returns null
 * until initInstance has run.
 */
public class SharedPrefUtils {

    Context context;
    SharedPreferences preferences;
    private static SharedPrefUtils instance;

    private SharedPrefUtils(Context c) {
        this.context = c;
        this.preferences = c.getSharedPreferences(
                "shared_pref_data", Context.MODE_PRIVATE);
    }

    public static SharedPrefUtils getInstance() {
        return instance;
    }

    public static void initInstance(Context appContext) {
        // Each call replaces the instance, and callers that still hold the old wrapper keep
        // writing to the same file.
        instance = new SharedPrefUtils(appContext);
    }

    public String getStringData(String key) {
        if (preferences != null)
            return preferences.getString(key, null);
        else
            return null;
    }

    /**
     * Returns null rather than defaultVal when preferences is missing.
     */
    public String getStringData(String key, String defaultVal) {
        if (preferences != null)
            return preferences.getString(key, defaultVal);
        else
            return null;
    }

    public void insert(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously; its success result is ignored here.
        editor.commit();
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.commit();
    }

    public int getIntDataFromLong(String key) {
        if(preferences != null) {
            // A missing key gives 0. Values outside the int range keep only their low 32 bits, so
            // 4294967312L becomes 16.
            return (int) preferences.getLong(key, 0);
        }
        else {
            // Returns -1 when preferences is missing, unlike the 0 returned for a missing key;
            // DetailsActivity treats both as unset because it checks for values of 0 or less.
            return -1;
        }
    }

    public int getIntData(String key) {
        if(preferences != null) {
            return preferences.getInt(key, 0);
        }
        else {
            return -1;
        }
    }

    public int getIntData(String key, int defaultVal) {
        if(preferences != null) {
            return preferences.getInt(key, defaultVal);
        }
        else {
            return -1;
        }
    }

    public long getLongData(String key) {
        if(preferences != null) {
            return preferences.getLong(key, 0);
        }
        else {
            return -1;
        }
    }

    /**
     * The int default is widened to long.
     */
    public long getLongData(String key, int defaultVal) {
        if(preferences != null) {
            return preferences.getLong(key, defaultVal);
        }
        else {
            return -1;
        }
    }

    public boolean getBoolData(String key) {
        if(preferences != null) {
            return preferences.getBoolean(key, false);
        }
        else {
            return false;
        }
    }

    public boolean getBoolData(String key, boolean defaultval) {
        if(preferences != null) {
            return preferences.getBoolean(key, defaultval);
        }
        else {
            // Returns false regardless of defaultval when preferences is missing.
            return false;
        }
    }
    public void insert(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public void insert(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean setLongData(String key, long longData) {
        boolean res = false;
        if(preferences != null) {
            // Returns the commit result, or false without writing when preferences is missing.
            res = preferences.edit().putLong(key, longData).commit();
        }
        return res;
    }

    public boolean setIntData(String key, int value) {
        boolean res = false;
        if(preferences != null) {
            // The int is widened and stored as a long, so getIntData on this key throws
            // ClassCastException.
            res = preferences.edit().putLong(key, value).commit();
        }
        return res;
    }

}

/*
 * Stand-in for the ad banner: no ad service is reached here, so it shows no ad and changes nothing
 * on screen.
 */
package com.lorneren.utils;

import android.app.Activity;

public class AddBannerUtils {

    public static void initAddBaner(Activity activity) {
    }
}

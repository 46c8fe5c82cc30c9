/*
 * Loads the NotoSans-Regular typeface from the app's assets for the list rows and the detail text.
 */
package com.lorneren.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {

    public static Typeface loadFonts(Context appContext) {
        return Typeface.createFromAsset(appContext.getAssets(), "NotoSans-Regular.ttf");
    }
}

package com.lorneren.utils;

public class AppConstants {

    /**
     * Preference key for the text size; setIntData writes it as a long, so read it with
     * getIntDataFromLong.
     */
    public static final String FONT_SIZE = "font_size";
}

/*
 * App-wide static state: the main activity, a timestamp and the current screen code.
 */
package com.norrivik.ninth.book.Utils;

import com.norrivik.ninth.book.MainActivity;

public class Constants {

    /**
     * Starts null, and must be assigned before any subject position is reported.
     */
    public static  MainActivity mainActivity=null;
    public static long lastPlayTime=0;
    public static int SCREEN_CODE=0;
}

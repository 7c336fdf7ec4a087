/*
 * Static fields shared across this app's screens. lastPlayTime starts at 0 and is stamped with the
 * current time in milliseconds once a rewarded video plays.
 */
package com.norrivik.math.alltopic.Utils;

import com.norrivik.math.alltopic.MainActivity;

/**
 * Process-wide mutable static state shared between screens.
 */
public class Constants {

    /**
     * Stays null until MainActivity sets it; callers dereference it directly.
     */
    public static MainActivity mainActivity=null;
    public static long lastPlayTime=0;
    public static int SCREEN_CODE=0;
}

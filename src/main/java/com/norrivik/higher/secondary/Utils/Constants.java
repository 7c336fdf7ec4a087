/*
 * Holds the MainActivity that this package's start screen stores when it builds its subject
 * screen, and a screen code that starts at 0.
 */
package com.norrivik.higher.secondary.Utils;

import com.norrivik.higher.secondary.MainActivity;

/**
 * Process-wide mutable static state shared between screens.
 */
public class Constants {

    /**
     * Stays null until MainActivity sets it; callers dereference it directly.
     */
    public static MainActivity mainActivity=null;
    public static int SCREEN_CODE=0;
}

/*
 * Callback that delivers one int position to whatever class implements it.
 */
package com.norrivik.ninth.book.Listner;

public interface OnPositionListener {
    void onPositionGet(int pos) ;
}

/*
 * Callbacks that return whether a move left or right is intercepted.
 */
package com.google.android.apps.plus.fragments;

public interface OnScreenListener {
    boolean onInterceptMoveLeft();

    boolean onInterceptMoveRight();
}

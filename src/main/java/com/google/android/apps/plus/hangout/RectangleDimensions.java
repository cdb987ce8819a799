package com.google.android.apps.plus.hangout;

/**
 * A width and a height, in pixels.
 */
public class RectangleDimensions {

    public final int width;
    public final int height;

    public RectangleDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

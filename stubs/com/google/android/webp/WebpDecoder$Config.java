// Stand-in for com.google.android.webp.WebpDecoder$Config (outside code): the size of a WebP
// image, a wide and b high.
package com.google.android.webp;

public final class WebpDecoder$Config {
    public final int a;
    public final int b;

    WebpDecoder$Config(int width, int height) {
        this.a = width;
        this.b = height;
    }
}

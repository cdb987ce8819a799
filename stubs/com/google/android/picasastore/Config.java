// Stand-in for the platform's com.google.android.picasastore.Config (outside code): the pixel
// sizes of the photo store's thumbnails and screen-size images.
package com.google.android.picasastore;

public final class Config {
    public static int sThumbNailSize = 200;
    public static int sScreenNailSize = 640;

    private Config() {}
}

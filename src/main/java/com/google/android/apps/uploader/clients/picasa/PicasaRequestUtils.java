package com.google.android.apps.uploader.clients.picasa;

import com.google.android.apps.uploader.utils.StringUtils;

/**
 * Builds the Atom entries that requests to the photo service carry.
 */
public final class PicasaRequestUtils {

    private PicasaRequestUtils() {
    }

    /**
     * The entry of a new album.
     *
     * @param access who may see it, as the service names it (such as "public" or "private")
     */
    public static String getNewAlbumMetadata(String title, String access) {
        return "<entry xmlns='http://www.w3.org/2005/Atom'"
                + " xmlns:gphoto='http://schemas.google.com/photos/2007'>"
                + "<title type='text'>" + StringUtils.escapeXml(title) + "</title>"
                + "<gphoto:access>" + StringUtils.escapeXml(access) + "</gphoto:access>"
                + "<category scheme='http://schemas.google.com/g/2005#kind'"
                + " term='http://schemas.google.com/photos/2007#album'></category>"
                + "</entry>";
    }
}

package com.google.android.apps.uploader.clients.picasa;

import com.google.android.apps.uploader.ApplicationException;
import com.google.android.apps.uploader.Authorizer;

import java.util.List;

/**
 * Reads and makes an account's albums on the photo service. The listener is called on the
 * connector's own thread.
 */
public interface PicasaConnector {

    /** Receives the albums that a request gave, or its failure. */
    interface OnAlbumChangeListener {
        void albumsChanged(List<Album> albums);

        void failed(ApplicationException ex);
    }

    void getAlbums(String account, Authorizer authorizer, OnAlbumChangeListener listener);

    /** @param access who may see the album, as the service names it (such as "private") */
    void createAlbum(String account, Authorizer authorizer, String albumTitle, String access,
            OnAlbumChangeListener listener);
}

package com.google.android.apps.plus.content;

import java.nio.ByteBuffer;

/**
 * A music album or song embedded in a post, as its stored bytes hold it: the album, the song
 * (empty for an album), the artist, the cover image URL, the store URL and the preview URL, each
 * a short string. An embed without a song is an album.
 */
public final class DbEmbedSkyjam extends DbSerializer {
    private String mAlbum;
    private String mSong;
    private String mArtist;
    private String mImageUrl;
    private String mMarketUrl;
    private String mPreviewUrl;

    private DbEmbedSkyjam() {
        super();
    }

    /**
     * A music album or song as a link preview's embed names it: by its store address only (the
     * preview's embed carries it as one string), with no song, album or artist.
     */
    public DbEmbedSkyjam(String marketUrl) {
        super();
        mMarketUrl = marketUrl;
    }

    /** A null blob gives a null embed. */
    public static DbEmbedSkyjam deserialize(byte[] blob) {
        if (blob == null) {
            return null;
        }
        ByteBuffer source = ByteBuffer.wrap(blob);
        DbEmbedSkyjam result = new DbEmbedSkyjam();
        result.mAlbum = getShortString(source);
        result.mSong = getShortString(source);
        result.mArtist = getShortString(source);
        result.mImageUrl = getShortString(source);
        result.mMarketUrl = getShortString(source);
        result.mPreviewUrl = getShortString(source);
        return result;
    }

    public boolean isAlbum() {
        return mSong == null || mSong.isEmpty();
    }

    public String getAlbum() {
        return mAlbum;
    }

    public String getSong() {
        return mSong;
    }

    public String getArtist() {
        return mArtist;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public String getMarketUrl() {
        return mMarketUrl;
    }

    public String getPreviewUrl() {
        return mPreviewUrl;
    }
}

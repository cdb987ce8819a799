package com.google.android.apps.plus.util;

import android.graphics.Movie;

/**
 * An animated GIF kept as its encoded bytes, with the size of its frames.
 */
public class GifImage {

    private final byte[] mData;
    private final int mWidth;
    private final int mHeight;

    public GifImage(byte[] data) {
        mData = data;
        Movie movie = Movie.decodeByteArray(data, 0, data.length);
        mWidth = movie == null ? 0 : movie.width();
        mHeight = movie == null ? 0 : movie.height();
    }

    /**
     * Whether the bytes start with a GIF signature ("GIF87a" or "GIF89a").
     */
    public static boolean isGif(byte[] data) {
        return data != null && data.length >= 6 && data[0] == 'G' && data[1] == 'I'
                && data[2] == 'F' && data[3] == '8' && (data[4] == '7' || data[4] == '9')
                && data[5] == 'a';
    }

    /**
     * The memory that the image takes: its bytes and one decoded frame.
     */
    public int getSizeEstimate() {
        return mData.length + mWidth * mHeight * 4;
    }
}

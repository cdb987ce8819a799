/*
 * Identifies one photo by a local content or file Uri, a Picasa URL (with a PicasaMediaId when the
 * owner and photo id are known), or a plain external URL, built through static factories from
 * protobuf messages or a Uri. Instances are immutable Parcelables whose equals and hashCode cover
 * all four fields, so they can key maps. makeBitmap turns a reference into a Bitmap: it decodes
 * the local Uri through BitmapUtil when present, otherwise downloads the URL, copies BMP data to a
 * temporary file before decoding, and shrinks oversized results. populateMediaBuilder writes the
 * reference back into a Media thumbnail URL that createForMedia can read again.
 */
package com.google.android.apps.plusone.model;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.apps.plusone.util.BitmapUtil;
import com.google.android.apps.plusone.util.Log;
import com.google.android.apps.plusone.util.Picasa;
import com.google.android.apps.uploader.utils.PicasaMediaId;
import com.google.android.apps.uploader.utils.StopWatch;
import com.google.wireless.contacts.proto.Contact;
import com.google.wireless.contacts.proto.Photos;
import com.google.wireless.tacotruck.proto.Data;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class PhotoRef implements Parcelable {
    /**
     * Marks a Media thumbnail URL that really holds a local Uri: populateMediaBuilder prepends it
     * and createForMedia strips it off again.
     */
    private static final String FAKE_LOCAL_URI_URL_PREFIX = "<fake-local-uri-as-url-prefix>";

    private static final int GINGERBREAD = Build.VERSION_CODES.GINGERBREAD;
    private static final int SDK = android.os.Build.VERSION.SDK_INT;
    /**
     * Used for both the connect timeout and the read timeout of each download, i.e. 30 seconds
     * each.
     */
    private static final int TIMEOUT_IN_MS = 30000;

    public static final Creator<PhotoRef> CREATOR = new Creator<PhotoRef>() {
        @Override
        public PhotoRef createFromParcel(Parcel in) {
            return new PhotoRef(in);
        }

        @Override
        public PhotoRef[] newArray(int size) {
            return new PhotoRef[size];
        }
    };

    /**
     * Written first by writeToParcel and checked by the Parcel constructor, which throws on any
     * other value, so a change to the written field order needs a new value here.
     */
    private static final int PARCELABLE_VERSION = 1;

    /**
     * Set only when the source photo had both an id and an owner gaia id; when present, it also
     * carries the Picasa URL restored on unparcelling.
     */
    private final PicasaMediaId mPicasaMediaId;

    /**
     * Server URL that makeBitmap rewrites with Picasa.Size.resize before fetching.
     */
    private final String mPicasaUrl;

    /**
     * Fetched exactly as given, with no size rewriting.
     */
    private final String mNonPicasaUrl;

    /** Examples: content:// and file:// URLs. */
    private final Uri mLocalFileUri;

    /**
     * Rejects data: URIs; a null Uri fails with NullPointerException on toString, which is why
     * createForLocalUri checks for null first.
     */
    private PhotoRef(Uri localFileUI) {
        if (localFileUI.toString().startsWith("data:")) {
            throw new RuntimeException("Internal Error");
        }
        mPicasaMediaId = null;
        mPicasaUrl = null;
        mNonPicasaUrl = null;
        mLocalFileUri = localFileUI;
    }

    /**
     * The two ids are used only when hasValidPhotoIdentifier is true; otherwise no PicasaMediaId
     * is built and only the URL identifies the photo.
     */
    private PhotoRef(long photoId, long gaiaId, boolean hasValidPhotoIdentifier, String picasaUrl) {
        mNonPicasaUrl = null;
        mLocalFileUri = null;
        mPicasaUrl = picasaUrl;
        if (hasValidPhotoIdentifier) {
            mPicasaMediaId = new PicasaMediaId(gaiaId, photoId, picasaUrl);
        } else {
            mPicasaMediaId = null;
        }
    }

    /**
     * Holds both a local copy and the remote identity; makeBitmap checks the local Uri first, so
     * the local file is what gets decoded.
     */
    private PhotoRef(long photoId, long gaiaId, boolean hasValidPhotoIdentifier, String picasaUrl, Uri localFileUri) {
        if (localFileUri.toString().startsWith("data:")) {
            throw new RuntimeException("Internal Error");
        }
        mLocalFileUri = localFileUri;
        mPicasaUrl = picasaUrl;
        if (hasValidPhotoIdentifier) {
            mPicasaMediaId = new PicasaMediaId(gaiaId, photoId, picasaUrl);
        } else {
            mPicasaMediaId = null;
        }
        mNonPicasaUrl = null;
    }

    /**
     * No check is made, so a null URL leaves every field null; makeBitmap then throws IOException
     * and populateMediaBuilder throws IllegalStateException.
     */
    private PhotoRef(String nonPicasaUrl) {
        mPicasaMediaId = null;
        mLocalFileUri = null;
        mPicasaUrl = null;
        mNonPicasaUrl = nonPicasaUrl;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(PARCELABLE_VERSION);
        out.writeParcelable(mLocalFileUri, flags);
        out.writeParcelable(mPicasaMediaId, flags);
        if (mPicasaMediaId == null) {
            out.writeString(mPicasaUrl);
        }
        out.writeString(mNonPicasaUrl);
    }

    /**
     * Uses this class's loader so the nested Uri and PicasaMediaId parcelables can be recreated.
     */
    private PhotoRef(Parcel in) {
        ClassLoader classLoader = getClass().getClassLoader();
        int thatVersion = in.readInt();
        if (thatVersion != PARCELABLE_VERSION) {
            throw new RuntimeException("Version mismatch");
        }
        mLocalFileUri = in.readParcelable(classLoader);
        mPicasaMediaId = in.readParcelable(classLoader);
        if (mPicasaMediaId != null) {
            mPicasaUrl = mPicasaMediaId.getUrl();
        } else {
            mPicasaUrl = in.readString();
        }
        mNonPicasaUrl = in.readString();
    }

    public static PhotoRef createForLocalUri(Uri localFileUri) {
        if (localFileUri == null) {
            throw new NullPointerException();
        }
        return new PhotoRef(localFileUri);
    }

    /**
     * The photo must have a URL; id and gaia id are taken only when both are present, otherwise
     * the photo is identified by URL alone.
     */
    public static PhotoRef createForMobilePhoto(Data.MobilePhoto photo) {
        if (!photo.hasUrl()) {
            throw new IllegalArgumentException();
        }
        boolean hasValidPhotoIdentifier = photo.hasId() && photo.hasOwnerGaiaId();
        long id = hasValidPhotoIdentifier ? photo.getId() : -1L;
        long gaiaId = hasValidPhotoIdentifier ? photo.getOwnerGaiaId() : -1L;
        return new PhotoRef(id, gaiaId, hasValidPhotoIdentifier, photo.getUrl());
    }

    public static PhotoRef createForCachedMobilePhoto(Data.MobilePhoto photo, Uri localFileUri) {
        if (!photo.hasUrl()) {
            throw new IllegalArgumentException();
        }
        boolean hasValidPhotoIdentifier = photo.hasId() && photo.hasOwnerGaiaId();
        long id = hasValidPhotoIdentifier ? photo.getId() : -1L;
        long gaiaId = hasValidPhotoIdentifier ? photo.getOwnerGaiaId() : -1L;
        return new PhotoRef(id, gaiaId, hasValidPhotoIdentifier, photo.getUrl(), localFileUri);
    }

    public static boolean isPhotoMedia(Data.Media message) {
        return message.hasThumbnailUrl();
    }

    public static PhotoRef createForMedia(Data.Media message) {
        PhotoRef photperef;
        if (!isPhotoMedia(message)) {
            throw new IllegalArgumentException();
        }
        String url = message.getThumbnailUrl();
        if (url.startsWith("//")) {
            photperef = new PhotoRef("https:" + url);
        } else {
            if (url.startsWith(FAKE_LOCAL_URI_URL_PREFIX)) {
                url = url.substring(FAKE_LOCAL_URI_URL_PREFIX.length());
                photperef = new PhotoRef(Uri.parse(url));
            } else {
                photperef = new PhotoRef(-1L, -1L, false, url);
            }
        }
        return photperef;
    }

    /**
     * The URL must start with "http", which also admits https; it is stored as a Picasa URL, so
     * makeBitmap applies size rewriting to it.
     */
    public static PhotoRef createForContact(Contact.MobileContact message) {
        if (!message.hasPhotoUrl()) {
            throw new IllegalArgumentException();
        }
        String s = message.getPhotoUrl();
        if (!s.startsWith("http")) {
            throw new IllegalArgumentException();
        }
        return new PhotoRef(-1L, -1L, false, s);
    }

    public static PhotoRef createForPhotosImage(Photos.Image message) {
        if (!message.hasUrl()) {
            throw new IllegalArgumentException();
        }
        String s = message.getUrl();
        if (!s.startsWith("http")) {
            throw new IllegalArgumentException();
        }
        return new PhotoRef(-1L, -1L, false, s);
    }

    /**
     * The URL is stored unchecked, including null.
     */
    public static PhotoRef createForNonPicasaUrl(String externalUrl) {
        return new PhotoRef(externalUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PicasaMediaId getPicasaPostingInformation()

    {
        return mPicasaMediaId;
    }

    public Uri getLocalFilePostingInformation() {
        return mLocalFileUri;
    }

    /**
     * Loads this photo as a Bitmap, either from the local file or from the server.
     *
     * @param context used only for the temporary file of the BMP workaround.
     */
    public Bitmap makeBitmap(Context context, ContentResolver cr, Picasa.Size size) throws IOException {
        // Local and server paths both assign bitmap; the server path throws IOException rather
        // than return null.
        Bitmap bitmap;

        StopWatch watch = new StopWatch().start();

        if (mLocalFileUri != null) {
            int maxDimensionInPixels;
            // ORIGINAL passes -1 to BitmapUtil; every other size passes its pixel count as the
            // largest dimension.
            if (size == Picasa.Size.ORIGINAL) {
                maxDimensionInPixels = -1;
            } else {
                maxDimensionInPixels = size.getPixels();
            }
            bitmap = BitmapUtil.makeBitmap(cr, mLocalFileUri, maxDimensionInPixels);
            Log.dfmt("makeBitmap(LOCAL) msec=%d; size=%d", watch.getElapsedMillis(), (long) size.getPixels());
        } else {
            URL url;
            // A Picasa URL wins over an external one; a reference with neither (and no local Uri)
            // cannot be loaded.
            if (mPicasaUrl != null) {
                url = new URL(size.resize(mPicasaUrl));
            } else if (mNonPicasaUrl != null) {
                url = new URL(mNonPicasaUrl);
            } else {
                throw new IOException("Internal Error");
            }

            // Disable HTTP keep-alive on platforms older than Gingerbread.
            if (SDK < GINGERBREAD) {
                // This is a process-wide system property, so it also affects every later URL
                // connection in the app, not just this one.
                System.setProperty("http.keepAlive", "false");
            }
            URLConnection conn = url.openConnection();
            conn.setConnectTimeout(TIMEOUT_IN_MS);
            conn.setReadTimeout(TIMEOUT_IN_MS);

            // The BufferedInputStream supports the mark and reset that workaroundBmpBug needs; the
            // blocking wrapper makes each read fill its buffer unless the stream ends.
            InputStream stream = new BlockingFilterInputStream(new BufferedInputStream(conn.getInputStream(), 8192));
            File bmpBugWorkaround;
            // The finally block below is not yet in effect, so the stream is closed here before
            // the error is passed on.
            try {
                bmpBugWorkaround = workaroundBmpBug(context, stream);
            } catch (IOException e) {
                stream.close();
                throw e;
            }
            // When the BMP data was copied, the network stream is already drained, so decoding
            // reads the temporary file instead.
            if (bmpBugWorkaround != null) {
                stream.close();
                stream = new BlockingFilterInputStream(new BufferedInputStream(new FileInputStream(bmpBugWorkaround),
                        8192));
            }

            try {

                // decodeStream returns null for data it cannot decode, which is turned into an
                // IOException.
                bitmap = BitmapFactory.decodeStream(stream);

                if (bitmap == null) {
                    throw new IOException("Error decoding image");
                }

                Log.dfmt("makeBitmap(SERVER) msec=%d; reqsize=%d size=%d,%d", watch.getElapsedMillis(),
                        (long) size.getPixels(), (long) bitmap.getWidth(), (long) bitmap.getHeight());

                if (size != Picasa.Size.ORIGINAL) {
                    /*
                     * If the server returns a photo larger than requested,
                     * scale it down.
                     */
                    int maxSide = size.getPixels();
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Keeps the aspect ratio: the longer side becomes maxSide and the shorter is
                    // scaled and rounded to nearest by adding half the divisor. Example: 1600x1200
                    // with maxSide 800 gives height (800*1200 + 800) / 1600 = 600 and width 800; a
                    // square image takes the else branch.
                    if (width > maxSide || height > maxSide) {
                        Log.w("makeBitmap(SERVER) returned " + width + "x" + height + " bitmap that's larger than "
                                + "request of " + maxSide + " for " + url + ", re-scaling.");
                        if (width > height) {
                            height = (maxSide * height + width / 2) / width;
                            width = maxSide;
                        } else {
                            width = (maxSide * width + height / 2) / height;
                            height = maxSide;
                        }
                        Bitmap bmp2 = Bitmap.createScaledBitmap(bitmap, width, height, true);
                        // The full-size bitmap is freed at once since only the scaled copy is
                        // returned.
                        bitmap.recycle();
                        bitmap = bmp2;
                    }
                }

            } finally {
                // Runs on success and on error, deleting the temporary file and closing whichever
                // stream is current.
                if (bmpBugWorkaround != null) {
                    bmpBugWorkaround.delete();
                }
                stream.close();
            }

        }

        return bitmap;
    }

    /**
     * If the stream starts with a BMP header, copies the whole stream into a
     * temporary file in the cache directory.
     *
     * @return a File if this method wrote a temporary file, or null if it
     *         didn't.
     */
    private static File workaroundBmpBug(Context context, InputStream stream) throws IOException {
        // A BMP file starts with the two bytes 'B' 'M'.
        final int BMP0 = 0x42; // 'B'
        final int BMP1 = 0x4D; // 'M'

        // The mark lets reset rewind after peeking, so a non-BMP stream is decoded from its first
        // byte and a BMP stream is copied with its header.
        stream.mark(2); // two bytes should be enough
        if (stream.read() == BMP0 && stream.read() == BMP1) {
            // Copy the BMP stream into a temporary file.
            File outputFile = null;
            // Stays true unless the copy loop reaches end of stream; the finally block then
            // deletes the partial file and rewinds the stream.
            boolean hadProblem = true;
            stream.reset();
            // Created in the app's cache directory; makeBitmap deletes it once decoding is done.
            outputFile = File.createTempFile("bmp_bug_", ".bmp", context.getCacheDir());
            try {
                byte[] buffer = new byte[8192];

                FileOutputStream outStream = new FileOutputStream(outputFile);
                try {
                    while (true) {
                        // The blocking wrapper returns a full 8192 bytes on each call except the
                        // last, and -1 once the stream is exhausted.
                        int nRead = stream.read(buffer);
                        if (nRead == -1)
                            break;
                        outStream.write(buffer, 0 /* offset */, nRead);
                    }
                    hadProblem = false;
                } finally {
                    outStream.close();
                }
            } finally {
                if (hadProblem) {
                    if (outputFile != null) {
                        outputFile.delete();
                    }
                    stream.reset();
                }
            }
            return outputFile;
        } else {
            stream.reset();
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o instanceof PhotoRef) {
            PhotoRef that = (PhotoRef) o;
            if (isEqual(this.mPicasaMediaId, that.mPicasaMediaId)
                    && isEqual(this.mLocalFileUri, that.mLocalFileUri)
                    && TextUtils.equals(this.mPicasaUrl, that.mPicasaUrl)
                    && TextUtils.equals(this.mNonPicasaUrl, that.mNonPicasaUrl))
            {
                result = true;
            }
        }
        return result;
    }

    /**
     * Null-safe equality: two nulls are equal, one null is not.
     */
    private static boolean isEqual(PicasaMediaId o1, PicasaMediaId o2) {
        boolean result;
        if (o1 == o2) {
            result = true;
        } else if (o1 == null || o2 == null) {
            result = false;
        } else {
            result = o1.equals(o2);
        }
        return result;
    }

    /**
     * Same null-safe rule as the PicasaMediaId overload, for Uris.
     */
    private static boolean isEqual(Uri o1, Uri o2) {
        boolean result;
        if (o1 == o2) {
            result = true;
        } else if (o1 == null || o2 == null) {
            result = false;
        } else {
            result = o1.equals(o2);
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (mPicasaMediaId != null) {
            result ^= mPicasaMediaId.hashCode();
        } else if (mPicasaUrl != null) {
            result ^= mPicasaUrl.hashCode();
        }
        if (mLocalFileUri != null) {
            result ^= mLocalFileUri.hashCode();
        }
        if (mNonPicasaUrl != null) {
            result ^= mNonPicasaUrl.hashCode();
        }
        return result;
    }

    public Uri getLocalFileUri() {
        return mLocalFileUri;
    }

    @Override
    public String toString() {
        String result = "photoRef: (";
        if (mLocalFileUri != null) {
            result += " local: " + mLocalFileUri;
        }
        if (mPicasaMediaId != null) {
            result += " picasa: " + mPicasaMediaId;
        } else if (mPicasaUrl != null) {
            result += " picasa: " + mPicasaUrl;
        }
        if (mNonPicasaUrl != null) {
            result += " external: " + mNonPicasaUrl;
        }
        return result;
    }

    /**
     * Only one URL is written, in the order local Uri, Picasa URL, external URL, so a cached photo
     * is stored by its local Uri alone; the local Uri gets the prefix that createForMedia
     * recognizes.
     */
    public Data.Media.Builder populateMediaBuilder(Data.Media.Builder videoMedia) {
        videoMedia.setType(Data.Media.Type.IMAGE);
        String imageUrlThumbnailUrl;
        if (mLocalFileUri != null) {
            imageUrlThumbnailUrl = FAKE_LOCAL_URI_URL_PREFIX + getLocalFileUri();
        } else if (mPicasaUrl != null) {
            imageUrlThumbnailUrl = mPicasaUrl;
        } else if (mNonPicasaUrl != null) {
            imageUrlThumbnailUrl = mNonPicasaUrl;
        } else
            throw new IllegalStateException("no image url could be found");
        videoMedia.setThumbnailUrl(imageUrlThumbnailUrl);
        return videoMedia;
    }

    /**
     * FilterInputStream that attempt to block until it reads all the requested
     * data or until it reached end-of-stream
     */
    private static class BlockingFilterInputStream extends FilterInputStream {

        /**
         * Wraps the given stream; all reads and skips go through the loops below.
         */
        public BlockingFilterInputStream(InputStream stream) {
            super(stream);
        }

        /**
         * Loops over the wrapped stream until byteCount bytes arrive or the stream ends. Example:
         * asking for 8192 when the source returns 1500 then 6692 yields 8192 in one call; a short
         * count comes back only at end of stream, and -1 only when nothing was read.
         */
        @Override
        public int read(byte[] buf, int offset, int byteCount) throws IOException {
            int totalRead = 0;
            while (totalRead < byteCount) {
                int got = super.read(buf, offset + totalRead, byteCount - totalRead);
                if (got == -1) {
                    // end-of-stream condition
                    return totalRead != 0 ? totalRead : -1;
                }
                totalRead += got;
            }
            return totalRead;
        }

        /**
         * Same loop as the ranged read, filling the whole buffer from offset 0.
         */
        @Override
        public int read(byte[] buffer) throws IOException {
            int totalRead = 0;
            while (totalRead < buffer.length) {
                int got = super.read(buffer, totalRead, buffer.length - totalRead);
                if (got == -1) {
                    // end-of-stream condition
                    return totalRead != 0 ? totalRead : -1;
                }
                totalRead += got;
            }
            return totalRead;
        }

        /**
         * When the wrapped skip moves nothing, a single read tells a pause apart from end of
         * stream: a byte read counts as one skipped, -1 stops with the total so far. Skipping 0 or
         * a negative count returns 0.
         */
        @Override
        public long skip(long bytesToSkip) throws IOException {
            long totalSkipped = 0;
            while (totalSkipped < bytesToSkip) {
                long skipped = super.skip(bytesToSkip - totalSkipped);
                if (skipped == 0) {
                    int c = super.read();
                    if (c < 0) {
                        return totalSkipped;
                    }
                    skipped++;
                }
                totalSkipped += skipped;
            }
            return totalSkipped;
        }
    }
}

package com.google.android.apps.plus.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.google.android.apps.plus.content.EsMediaCache;
import com.google.android.apps.plus.util.GifImage;
import com.google.android.apps.plus.util.ThreadUtil;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Base class for all image-based Resource classes. Maintains content type, raw
 * pack/unpack, and other image-specific tasks.
 */
public abstract class ImageResource extends Resource {

    protected volatile int mResourceType = -2;

    /**
     * Base class for all image request identifiers.
     */
    public abstract static class ImageResourceIdentifier
            extends Resource.ResourceIdentifier {
        // Identifier flags.
        protected int mFlags;

        public final void init(int flags) {
            mFlags = flags;
        }
    }

    /**
     * Raw pixel data of a bitmap, kept in place of the bitmap itself.
     */
    private static final class PackedBitmap {
        // The size of the pixels in bytes.
        public int sizeInBytes;
        // The bitmap's width.
        public int width;
        // The bitmap's height.
        public int height;
        // The bitmap's pixel configuration.
        public Bitmap.Config config;
        // The bitmap's pixel data.
        public ByteBuffer buffer;
    }

    /**
     * Constructor.
     *
     * @param manager The current resource manager.
     * @param id The resource identifier.
     */
    protected ImageResource(ImageResourceManager manager,
            ImageResourceIdentifier id) {
        super(manager, id);
    }

    /**
     * Returns the file in the media cache for this resource, or null if the
     * resource does not use the file cache.
     */
    @Override
    public final File getCacheFileName() {
        // Flag 1 keeps this resource out of the file cache.
        if ((((ImageResourceIdentifier) mId).mFlags & 1) != 0) {
            return null;
        }
        return EsMediaCache.getMediaCacheFile(mManager.getContext(),
                getShortFileName());
    }

    /**
     * Returns a filename for this resource inside the external cache.
     */
    public abstract String getShortFileName();

    /**
     * Returns the amount of bytes required to store the resource in memory.
     */
    @Override
    public final int getSizeInBytes() {
        // Integer.MAX_VALUE is returned for a null or unrecognized resource. To a size-based cache
        // this looks as large as possible.
        int bytes = Integer.MAX_VALUE;
        if (mResource != null) {
            if (mResource instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) mResource;
                // The row bytes include padding, so this can exceed width * height *
                // bytes-per-pixel.
                bytes = bitmap.getRowBytes() * bitmap.getHeight();
            } else if (mResource instanceof GifImage) {
                GifImage gif = (GifImage) mResource;
                bytes = gif.getSizeEstimate();
            } else if (mResource instanceof PackedBitmap) {
                PackedBitmap bitmap = (PackedBitmap) mResource;
                bytes = bitmap.sizeInBytes;
            } else if (mResource instanceof byte[]) {
                byte[] bytearray = (byte[]) mResource;
                bytes = bytearray.length;
            }
        }
        return bytes;
    }

    /**
     * Returns
     * <code>false</code> if the ImageResourceManager should not contain cached
     *         copies of image data for this resource.
     */
    @Override
    public final boolean isCacheEnabled() {
        // Do not cache failed images.
        if (mStatus != 1) {
            return false;
        }

        ImageResourceIdentifier id = (ImageResourceIdentifier) mId;

        // Do not cache these images in memory.
        if ((id.mFlags & 0xa) != 0) {
            return false;
        }

        if ((mResource instanceof Bitmap) && isBitmapPackingEnabled()) {
            // Do not cache recycled Bitmaps.
            return ((Bitmap) mResource).getConfig() != null;
        }

        return true;
    }

    /**
     * Attempts to load the resource locally, or submits a download request for
     * the resource.
     */
    @Override
    public void load() {
        ImageResourceIdentifier id = (ImageResourceIdentifier) mId;
        byte[] data = null;

        String fileName = getShortFileName();
        // With flag 2, the presence of the file alone completes the request. Nothing is read or
        // decoded.
        if ((id.mFlags & 2) != 0 &&
                EsMediaCache.exists(mManager.getContext(), fileName)) {
            // Send instant resources back to the ui thread with a null
            // result.
            mManager.deliverResourceContent(this, 1,
                    null);
        } else {
            // Check the network disk cache unless otherwise specified in the
            // id flags.
            if ((id.mFlags & 1) == 0) {
                data = EsMediaCache.read(mManager.getContext(), fileName);
            }

            if (data != null) {
                if (isDebugLogEnabled()) {
                    logDebug("Loaded image from file: " + mId);
                }

                deliverData(data, false);
            } else {
                // The data is not available, seek it remotely.
                if (isDebugLogEnabled()) {
                    logDebug("Requesting download: " + mId);
                }

                // Alert the caller that downloading has started.
                mManager.deliverResourceStatus(this,
                        3);
                downloadResource();
            }
        }
    }

    /**
     * Notifies the resource that the content is available.
     *
     * @param data The downloaded data.
     * @param saveToCache True if the data should be written to the file cache,
     *         unless the id flags say otherwise.
     */
    @Override
    public final void deliverData(byte[] data, boolean saveToCache) {
        ImageResourceIdentifier id = (ImageResourceIdentifier) mId;
        boolean saveToNetworkCache = saveToCache;

        // Flag 2 forces a write because load() treats the cached file's existence as the result.
        // Flag 1 suppresses the write even when the caller asked for it.
        if ((id.mFlags & 2) != 0) {
            saveToNetworkCache = true;
        } else if ((id.mFlags & 1) != 0) {
            saveToNetworkCache = false;
        }

        // The file write happens before the status check, so downloaded data is kept on disk even
        // if the request was cancelled meanwhile.
        if (saveToNetworkCache) {
            if (isDebugLogEnabled()) {
                logDebug("Saving image in file cache: " + mId);
            }
            EsMediaCache.write(mManager.getContext(), getShortFileName(),
                    data);
        }

        // If the status of this resource is no longer downloading or queued,
        // the request data is useless.
        if (mStatus != 2 &&
                mStatus != 3) {
            if (isDebugLogEnabled()) {
                logDebug("Request no longer needed, not delivering: " + mId +
                        ", status: " + getStatusAsString());
            }
            return;
        }

        if ((id.mFlags & 2) != 0) {
            // If decoding has been disabled, the consumer gets what it wants
            // and the work is finished.
            if (isDebugLogEnabled()) {
                logDebug("Image decoding disabled. Delivering null to " +
                        "consumers: " + mId);
            }
            mManager.deliverResourceContent(this, 1,
                    null);
            return;
        }

        if ((id.mFlags & 8) != 0) {
            if (isDebugLogEnabled()) {
                logDebug("Image decoding disabled. Delivering bytes " +
                        "to consumers: " + mId);
            }
            mManager.deliverResourceContent(this, 1,
                    data);
            return;
        }

        try {
            boolean isGif = GifImage.isGif(data);
            if (isGif) {
                // The type is recorded for any GIF, even when flag 4 is unset and the GIF is
                // decoded as a still Bitmap.
                mResourceType = 1;
            }

            // If the data is an animated GIF and should be decoded as such, do so.
            if ((id.mFlags & 4) != 0 && isGif) {
                mManager.deliverResourceContent(this, 1,
                        new GifImage(data));
                return;
            }

            // Decode the raw data to a standard bitmap.
            Bitmap bitmap = decodeBitmap(data);

            if (bitmap != null) {
                if (isDebugLogEnabled()) {
                    logDebug("Delivering image to consumers: " + mId);
                }
                mManager.deliverResourceContent(this, 1,
                        bitmap);
            } else {
                if (isDebugLogEnabled()) {
                    logDebug("Bad image; cannot decode: " + mId);
                }
                // Status 6 reports data that BitmapFactory could not decode, which returns null
                // rather than throwing.
                mManager.deliverResourceStatus(this,
                        6);
            }
        } catch (OutOfMemoryError e) {
            if (isDebugLogEnabled()) {
                logDebug("Out of memory while decoding image: " + mId);
            }
            // The full dump runs on the UI thread, while the first log line above is written on
            // the calling thread.
            ThreadUtil.postOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    logDebug("Out of memory while decoding image: " + mId);
                    mManager.dump();
                }
            });
            // Status 7 is delivered with null content so that consumers stop waiting.
            mManager.deliverResourceContent(this,
                    7, null);
        }
    }

    protected Bitmap decodeBitmap(byte[] data) {
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * Gets the type of this resource.
     */
    public final int getResourceType() {
        return mResourceType;
    }

    /**
     * Releases the resource, recycling a held Bitmap unless the id flags
     * say otherwise.
     */
    @Override
    public final void recycle() {
        ImageResourceIdentifier id = (ImageResourceIdentifier) mId;
        // Flag 0x10 means the Bitmap must not be recycled here. pack() also skips such resources,
        // so it never recycles them.
        if ((id.mFlags & 0x10) == 0) {
            // If the resource is still holding a live Bitmap, ensure
            // it is recycled.
            if (mResource instanceof Bitmap) {
                ((Bitmap) mResource).recycle();
            }
        }

        super.recycle();
    }

    /**
     * Replaces the held bitmap with a copy of its raw pixel data in a
     * ByteBuffer of the exact size.
     */
    public final void pack() {
        // Only pack bitmaps that can be cached.
        if (mStatus != 1 ||
                (((ImageResourceIdentifier) mId).mFlags &
                        0x10) != 0 ||
                !(mResource instanceof Bitmap) ||
                !isBitmapPackingEnabled()) {
            return;
        }

        Bitmap bitmap = (Bitmap) mResource;
        Bitmap.Config config = bitmap.getConfig();
        if (config == null) {
            return;
        }

        try {
            PackedBitmap pb = new PackedBitmap();
            pb.config = config;
            pb.width  = bitmap.getWidth();
            pb.height = bitmap.getHeight();
            pb.sizeInBytes = bitmap.getRowBytes() * bitmap.getHeight();

            // The buffer holds exactly getRowBytes() * height bytes, row padding included. For
            // example, a 100x50 ARGB_8888 bitmap with 400 row bytes needs 20000 bytes.
            // copyPixelsToBuffer needs at least this much room.
            pb.buffer = ByteBuffer.allocate(pb.sizeInBytes);
            bitmap.copyPixelsToBuffer(pb.buffer);
            // The bitmap is recycled only after its pixels have been copied. The resource then
            // holds only the PackedBitmap, with status 9 marking it as packed until unpack() runs.
            bitmap.recycle();

            // Compact the Resource object so that it references a
            // ByteBuffer of the exact right size.
            mResource = pb;
            mStatus = 9;
        } catch (OutOfMemoryError e) {
            // If the buffer cannot be allocated, mResource still refers to the original,
            // unrecycled bitmap, but the status becomes 7.
            mStatus = 7;
        }
    }

    /**
     * Recreates a Bitmap from the packed pixel data held by this resource.
     */
    public final void unpack() {
        if (mStatus != 9 ||
                !(mResource instanceof PackedBitmap)) {
            return;
        }

        // If packing is now disabled, only the status is restored to 1. mResource stays a
        // PackedBitmap, not a Bitmap.
        if (!isBitmapPackingEnabled()) {
            mStatus = 1;
            return;
        }

        PackedBitmap pb = (PackedBitmap) mResource;

        try {
            Bitmap bitmap = Bitmap.createBitmap(pb.width, pb.height,
                    pb.config);
            // The earlier copy left the buffer's position at its end. It must be rewound first, or
            // copyPixelsFromBuffer would read from the end and fail.
            pb.buffer.rewind();
            bitmap.copyPixelsFromBuffer(pb.buffer);
            mResource = bitmap;
            mStatus = 1;
        } catch (OutOfMemoryError e) {
            // The packed data is dropped on out-of-memory, so this resource cannot be unpacked
            // again.
            mResource = null;
            mStatus = 7;
        }
    }

    /**
     * Returns true if Bitmaps should be packed and cached in memory.
     */
    private static boolean isBitmapPackingEnabled() {
        // Packing only runs below API 11, because there a Bitmap's pixel buffer lives outside the
        // Java heap. Copying it into a ByteBuffer and recycling the bitmap moves that memory back
        // onto the heap, where it can be sized.
        return Build.VERSION.SDK_INT < 11;
    }

    protected abstract void downloadResource();
}

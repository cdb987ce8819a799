package com.google.android.apps.plus.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.api.MediaRef;
import com.google.android.apps.plus.content.EsMediaCache;
import com.google.android.apps.plus.content.MediaTypeDetectionListener;
import com.google.android.apps.plus.content.MediaTypeDetector;
import com.google.android.apps.plus.phone.ScreenMetrics;
import com.google.android.apps.plus.util.ImageUrlUtils;
import com.google.android.apps.plus.util.ImageUtils;
import com.google.android.apps.plus.util.MediaStoreUtils;
import com.google.android.picasastore.Config;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Image resource for one MediaRef at a given size category, loaded from a local content URI or
 * downloaded, which also reports the detected media type of local images to the manager.
 */
public final class MediaResource extends ImageResource implements MediaTypeDetectionListener {
    private static boolean sInitialized;
    private static int sLandscapeHeight;
    private static int sLandscapeWidth;
    private static int sPortraitHeight;
    private static int sPortraitWidth;
    private String mBaseUrl;
    private Uri mContentUri;
    private boolean mContentUriInitialized;
    private String mDownloadUrl;

    public MediaResource(ImageResourceManager imageResourceManager, MediaIdentifier mediaIdentifier) {
        super(imageResourceManager, mediaIdentifier);
        // The portrait and landscape bounds are static and computed once, from the first
        // instance's context; later instances reuse them even if the screen metrics change.
        if (!sInitialized) {
            Context context = imageResourceManager.getContext();
            int longDimension = ScreenMetrics.getInstance(context).longDimension;
            int portraitHeight = longDimension / 2;
            sPortraitHeight = portraitHeight;
            // Width is the height divided by an integer aspect-ratio resource, so a resource of 2
            // on a long side of 1920 gives 960 tall by 480 wide. A resource of 0 would throw
            // ArithmeticException.
            sPortraitWidth = portraitHeight / context.getResources()
                    .getDimensionPixelSize(R.dimen.media_max_portrait_aspect_ratio);
            int landscapeWidth = longDimension / 2;
            sLandscapeWidth = landscapeWidth;
            // Same integer division for landscape: a long side of 1920 with a resource of 2 gives
            // 960 wide by 480 tall.
            sLandscapeHeight = landscapeWidth / context.getResources()
                    .getDimensionPixelSize(R.dimen.media_min_landscape_aspect_ratio);
            sInitialized = true;
        }
    }

    /**
     * Cache file name is the short name of the URL, local URI or photo id, in that order of
     * preference, plus suffixes for size category and flags, so each variant caches separately.
     */
    public final String getShortFileName() {
        StringBuilder stringBuilder = new StringBuilder();
        MediaIdentifier mediaIdentifier = (MediaIdentifier) this.mId;
        MediaRef mediaRef = mediaIdentifier.mMediaRef;
        if (mediaRef.hasUrl()) {
            stringBuilder.append(EsMediaCache.buildShortFileName(mediaRef.getUrl()));
        } else if (mediaRef.hasLocalUri()) {
            stringBuilder.append(EsMediaCache.buildShortFileName(mediaRef.getLocalUri()
                    .toString()));
        } else if (mediaRef.hasPhotoId()) {
            stringBuilder.append(EsMediaCache.buildShortFileName(Long.toString(mediaRef.getPhotoId())));
        } else {
            // A ref with no URL, local URI or photo id cannot be named, so this is treated as a
            // broken invariant rather than a recoverable error.
            throw new IllegalStateException("A media ref should have a URI");
        }
        switch (mediaIdentifier.mSizeCategory) {
            // Only explicit sizes carry their dimensions, e.g. "-200x150"; category 1 adds no
            // suffix.
            case 0:
                stringBuilder.append('-')
                        .append(mediaIdentifier.mWidth).append('x').append(mediaIdentifier.mHeight);
                break;
            case 1:
                break;
            case 2:
                stringBuilder.append("-t");
                break;
            case 3:
                stringBuilder.append("-b");
                break;
            case 4:
                stringBuilder.append("-p");
                break;
            case 5:
                stringBuilder.append("-l");
                break;
            case 6:
                stringBuilder.append("-z");
                break;
        }
        // Animated (flag 4) and no-WebP (flag 32) variants get distinct names because their
        // download URLs differ.
        if ((mediaIdentifier.mFlags & 4) != 0) {
            stringBuilder.append("-a");
        }
        if ((mediaIdentifier.mFlags & 32) != 0) {
            stringBuilder.append("-o");
        }
        return stringBuilder.toString();
    }

    public final boolean isGif() {
        // Resource type 1 is taken to be GIF; otherwise fall back to sniffing the base URL.
        if (!(getResourceType() != 1)) {
            return true;
        }
        String baseUrl = getBaseUrl();
        if (baseUrl == null) {
            return false;
        }
        // Substring match, so ".gif" anywhere in the URL, including a query, counts.
        return baseUrl.toLowerCase()
                .contains(".gif");
    }

    protected final void downloadResource() {
        MediaRef mediaRef = ((MediaIdentifier) this.mId).mMediaRef;
        // Only non-http local URIs are loaded locally; everything else is downloaded
        Uri uri = null;
        if (mediaRef.hasLocalUri()) {
            Uri refUri = mediaRef.getLocalUri();
            String scheme = refUri.getScheme();
            // A null scheme is also sent to the downloader.
            if (scheme != null && !scheme.startsWith("http")) {
                uri = refUri;
            }
        }
        if (uri == null) {
            ((ImageResourceManager) this.mManager).getResourceDownloader()
                    .downloadResource(this);
            return;
        }
        Context context = this.mManager.getContext();
        MediaIdentifier mediaIdentifier = (MediaIdentifier) this.mId;
        Uri localUri = mediaIdentifier.mMediaRef.getLocalUri();
        if (isDebugLogEnabled()) {
            logDebug("Loading local resource " + localUri);
        }
        boolean isVideo = ImageUtils.isVideoMimeType(ImageUtils.getMimeType(context.getContentResolver(),
                localUri));
        boolean isMediaStoreUri = MediaStoreUtils.isMediaStoreUri(localUri);
        // Type detection is asynchronous and reports through onMediaTypeDetected; videos skip it.
        if (!isVideo) {
            MediaTypeDetector.detect(context, this, localUri);
        }
        try {
            Bitmap thumbnail;
            int width = mediaIdentifier.mWidth;
            int height = mediaIdentifier.mHeight;
            // Thumbnail and screen-nail categories override the identifier's own width and height
            // with square configured sizes; categories 0 and 1 keep them.
            if (mediaIdentifier.mSizeCategory == 2) {
                height = Config.sThumbNailSize;
                width = height;
            } else {
                switch (mediaIdentifier.mSizeCategory) {
                    case 0:
                    case 1:
                        break;
                    case 3:
                    case 4:
                    case 5:
                        height = Config.sScreenNailSize;
                        width = height;
                        break;
                    default:
                        // Categories 6 and above cannot be loaded from a local URI.
                        throw new UnsupportedOperationException();
                }
            }
            int dimension;
            if (isMediaStoreUri) {
                if (mediaIdentifier.mSizeCategory == 2 || isVideo) {
                    thumbnail = MediaStoreUtils.getThumbnail(context, localUri, width, height);
                } else if (mediaIdentifier.mSizeCategory == 1) {
                    thumbnail = MediaStore.Images.Media.getBitmap(context.getContentResolver(), localUri);
                } else {
                    thumbnail = ImageUtils.createLocalBitmap(context.getContentResolver(), localUri,
                            Math.max(width, height));
                }
            } else if (isVideo) {
                dimension = ImageUtils.getMaxThumbnailDimension(context, 3);
                // Kind 1 is requested when the target exceeds the kind-3 maximum dimension,
                // otherwise the smaller kind 3.
                int thumbnailKind = (width > dimension || height > dimension) ? 1 : 3;
                thumbnail = ImageUtils.createVideoThumbnail(context, localUri, thumbnailKind);
            } else {
                if (mediaIdentifier.mSizeCategory != 1) {
                    dimension = Math.max(width, height);
                } else {
                    // A dimension of 0 is passed for full size, category 1.
                    dimension = 0;
                }
                thumbnail = ImageUtils.createLocalBitmap(context.getContentResolver(), localUri, dimension);
            }
            if (thumbnail != null) {
                deliverResource(thumbnail);
            } else {
                // A null bitmap is reported the same as a missing file.
                deliverDownloadError(4);
            }
        } catch (OutOfMemoryError e) {
            deliverDownloadError(7);
        } catch (FileNotFoundException e2) {
            deliverDownloadError(4);
        } catch (IOException e3) {
            deliverDownloadError(6);
        }
    }

    public final void onMediaTypeDetected(int mediaType) {
        if (isDebugLogEnabled()) {
            logDebug("Delivering resource type to consumers: " + this.mId + " resource type: " + mediaType);
        }
        // Negative values are not forwarded to consumers.
        if (mediaType >= 0) {
            this.mManager.deliverResourceType(this, mediaType);
        }
    }

    /**
     * Result is cached in mBaseUrl; a null URL is not cached, so it is recomputed on each call.
     */
    private String getBaseUrl() {
        if (this.mBaseUrl != null) {
            return this.mBaseUrl;
        }
        MediaIdentifier mediaIdentifier = (MediaIdentifier) this.mId;
        this.mBaseUrl = mediaIdentifier.mMediaRef.getUrl();
        if (this.mBaseUrl == null) {
            return null;
        }
        // Protocol-relative URLs are pinned to https so they can be fetched and rewritten.
        if (this.mBaseUrl.startsWith("//")) {
            this.mBaseUrl = "https:" + this.mBaseUrl;
        }
        // Unless animation is accepted (flag 4), the URL is converted to a static-image form.
        if (!(this.mBaseUrl == null || (mediaIdentifier.mFlags & 4) != 0)) {
            this.mBaseUrl = ImageUrlUtils.getStaticUrl(this.mBaseUrl);
        }
        return this.mBaseUrl;
    }

    public final Uri getContentUri() {
        if (!this.mContentUriInitialized) {
            this.mContentUri = ((MediaIdentifier) this.mId).mMediaRef.getLocalUri();
            this.mContentUriInitialized = true;
        }
        return this.mContentUri;
    }

    /**
     * Built once and cached; an unrecognised size category leaves it null and it is rebuilt on
     * each call.
     */
    public final String getDownloadUrl() {
        if (this.mDownloadUrl != null) {
            return this.mDownloadUrl;
        }
        MediaIdentifier mediaIdentifier = (MediaIdentifier) this.mId;
        // WebP is allowed only when neither animation (flag 4) nor disable-webp (flag 32) is set.
        boolean allowWebP = ((mediaIdentifier.mFlags & 4) == 0 && (mediaIdentifier.mFlags & 32) == 0)
                ? true : false;
        String baseUrl = getBaseUrl();
        switch (mediaIdentifier.mSizeCategory) {
            case 0:
                // If either dimension is 0, the resized URL is requested without the crop flag
                // that exact sizes get.
                if (mediaIdentifier.mWidth == 0 || mediaIdentifier.mHeight == 0) {
                    this.mDownloadUrl = ImageUrlUtils.getResizedUrl(mediaIdentifier.mWidth,
                            mediaIdentifier.mHeight, baseUrl, false, allowWebP);
                    break;
                }
                this.mDownloadUrl = ImageUrlUtils.getResizedUrl(mediaIdentifier.mWidth,
                        mediaIdentifier.mHeight, baseUrl, true, allowWebP);
                break;
            case 1:
                this.mDownloadUrl = ImageUrlUtils.getMediaResourceUrl(baseUrl, -1, false, allowWebP);
                break;
            case 2:
                this.mDownloadUrl = ImageUrlUtils.getMediaResourceUrl(baseUrl, Config.sThumbNailSize,
                        true, allowWebP);
                break;
            case 3:
                this.mDownloadUrl = ImageUrlUtils.getMediaResourceUrl(baseUrl, Config.sScreenNailSize,
                        false, allowWebP);
                break;
            case 4:
                this.mDownloadUrl = ImageUrlUtils.getResizedUrl(sPortraitWidth, sPortraitHeight,
                        baseUrl, true, allowWebP);
                break;
            case 5:
                this.mDownloadUrl = ImageUrlUtils.getResizedUrl(sLandscapeWidth, sLandscapeHeight,
                        baseUrl, true, allowWebP);
                break;
            case 6:
                // The original category downloads the base URL unchanged.
                this.mDownloadUrl = baseUrl;
                break;
        }
        return this.mDownloadUrl;
    }

    /**
     * Cache key for a MediaResource. Instances are pooled through mNextInPool, so init must reset
     * every field, including the cached hash.
     */
    public static final class MediaIdentifier extends ImageResourceIdentifier {
        private int mHashCode;
        int mHeight;
        MediaRef mMediaRef;
        private MediaIdentifier mNextInPool;
        int mSizeCategory;
        int mWidth;

        public final void init(int flags, MediaRef mediaRef, int sizeCategory, int width, int height) {
            init(flags);
            this.mMediaRef = mediaRef;
            this.mSizeCategory = sizeCategory;
            this.mWidth = width;
            this.mHeight = height;
            // Reset so hashCode is recomputed for the reused instance.
            this.mHashCode = 0;
        }

        public final int hashCode() {
            // A computed hash of 0 is indistinguishable from "not computed" and is recomputed each
            // time. Width and height are left out of the hash but compared in equals, which stays
            // consistent.
            if (this.mHashCode == 0) {
                this.mHashCode = (this.mMediaRef.hashCode() + this.mSizeCategory) + this.mFlags;
            }
            return this.mHashCode;
        }

        public final boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MediaIdentifier)) {
                return false;
            }
            MediaIdentifier mediaIdentifier = (MediaIdentifier) obj;
            if (this.mSizeCategory != mediaIdentifier.mSizeCategory
                    || this.mFlags != mediaIdentifier.mFlags
                    || !this.mMediaRef.equals(mediaIdentifier.mMediaRef)
                    || this.mWidth != mediaIdentifier.mWidth
                    || this.mHeight != mediaIdentifier.mHeight) {
                equal = false;
            }
            return equal;
        }

        public final String toString() {
            String sizeString = null;
            switch (this.mSizeCategory) {
                case 0:
                    sizeString = this.mWidth + "x" + this.mHeight;
                    break;
                case 1:
                    sizeString = "full";
                    break;
                case 2:
                    sizeString = "thumbnail";
                    break;
                case 3:
                    sizeString = "large";
                    break;
                case 4:
                    sizeString = "portrait";
                    break;
                case 5:
                    sizeString = "landscape";
                    break;
                case 6:
                    sizeString = "original";
                    break;
            }
            String flagsString = "";
            if ((this.mFlags & 1) != 0) {
                flagsString = flagsString + " no-disk-cache";
            }
            if ((this.mFlags & 4) != 0) {
                flagsString = flagsString + " accept-animation";
            }
            if ((this.mFlags & 8) != 0) {
                flagsString = flagsString + " disable-decoding";
            }
            if ((this.mFlags & 16) != 0) {
                flagsString = flagsString + " disable-recycling";
            }
            if ((this.mFlags & 32) != 0) {
                flagsString = flagsString + " disable-webp";
            }
            return "{" + this.mMediaRef + " (" + sizeString + ")" + flagsString + "}";
        }

        public final void setNextInPool(MediaIdentifier mediaIdentifier) {
            this.mNextInPool = mediaIdentifier;
        }

        public final MediaIdentifier getNextInPool() {
            return this.mNextInPool;
        }
    }
}

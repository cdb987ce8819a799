/*
 * Models an avatar image that the image resource manager loads, caches and decodes. An avatar is
 * named either by a gaia id, whose URL is looked up in avatar data for the active account, or by a
 * direct URL. The resource resolves that URL lazily and derives two values from it: a square,
 * resized static download URL for the size category, and a cache file name with size and flag
 * suffixes. The decoded bitmap is rounded when asked. AvatarIdentifier is the lookup key; it
 * compares the id or URL, size, rounding and flags, and can be chained into a pool.
 */
package com.google.android.apps.plus.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.content.EsAvatarData;
import com.google.android.apps.plus.content.EsMediaCache;
import com.google.android.apps.plus.util.ImageUrlUtils;
import com.google.android.apps.plus.util.ImageUtils;

/**
 * Avatar Resource specialization
 */
public final class AvatarResource extends ImageResource {
    /**
     * Cached resolved URL; stays null while unresolved, so getAvatarUrl retries the lookup on each
     * call until it succeeds.
     */
    private String mAvatarUrl;
    private String mDownloadUrl;

    protected AvatarResource(ImageResourceManager manager, AvatarIdentifier id) {
        super(manager, id);
    }

    @Override
    public final String getShortFileName() {
        StringBuilder sb = new StringBuilder();
        AvatarIdentifier id = (AvatarIdentifier) mId;
        // Example: size category 1 with flag 0x20 set gives the base name plus "-as-o"; a category
        // outside 0–2 adds no size suffix.
        sb.append(EsMediaCache.buildShortFileName(getAvatarUrl()));
        switch (id.mSizeCategory) {
            case 0:
                sb.append("-at");
                break;

            case 1:
                sb.append("-as");
                break;

            case 2:
                sb.append("-am");
                break;
        }
        if ((id.mFlags & 0x20) != 0) {
            sb.append("-o");
        }
        return sb.toString();
    }

    @Override
    public final void load() {
        String avatarUrl = getAvatarUrl();
        // Without a resolvable URL nothing can be fetched, so load is skipped and download error 4
        // is delivered instead.
        if (avatarUrl != null) {
            super.load();
        } else {
            deliverDownloadError(4);
        }
    }

    @Override
    protected final void downloadResource() {
        mManager.getResourceDownloader().downloadResource(this);
    }

    /**
     * A gaia id takes precedence over the identifier's URL. If there is no active account, the
     * result stays null and is looked up again next time.
     */
    private String getAvatarUrl() {
        if (mAvatarUrl != null) {
            return mAvatarUrl;
        }
        AvatarIdentifier id = (AvatarIdentifier) mId;
        if (id.mGaiaId != null) {
            Context context = mManager.getContext();
            EsAccount account = EsService.getActiveAccount(context);
            if (account != null) {
                mAvatarUrl = EsAvatarData.loadAvatarUrl(context, account, id.mGaiaId);
            }
        } else {
            mAvatarUrl = id.mUrl;
        }
        return mAvatarUrl;
    }

    @Override
    public final String getDownloadUrl() {
        // Computed once per resource: the size category is converted to pixels and used for both
        // width and height of the resized URL.
        if (mDownloadUrl == null) {
            AvatarIdentifier id = (AvatarIdentifier) mId;
            int size = EsAvatarData.getAvatarSizeInPx(mManager.getContext(), id.mSizeCategory);
            mDownloadUrl = ImageUrlUtils.getStaticUrl(ImageUrlUtils.getResizedUrl(size, size,
                    getAvatarUrl(), true, true));
        }
        return mDownloadUrl;
    }

    @Override
    public final Uri getContentUri() {
        return null;
    }

    @Override
    protected final Bitmap decodeBitmap(byte[] imageData) {
        Bitmap bitmap = super.decodeBitmap(imageData);
        if (bitmap != null && ((AvatarIdentifier) mId).mRounded) {
            Bitmap roundedBitmap =
                    ImageUtils.getRoundedBitmap(mManager.getContext(), bitmap);
            // getRoundedBitmap may hand back the same bitmap; only a distinct result allows the
            // original to be recycled without freeing the returned one.
            if (bitmap != roundedBitmap) {
                bitmap.recycle();
                bitmap = roundedBitmap;
            }
        }
        return bitmap;
    }

    /**
     * Identifier for an avatar image resource
     */
    public static final class AvatarIdentifier extends ImageResourceIdentifier {

        protected String mGaiaId;
        protected String mUrl;
        private int mHashCode;
        private int mSizeCategory;
        private boolean mRounded;
        /**
         * Link to the next identifier in a pool chain; only set and read through setNextInPool and
         * getNextInPool.
         */
        private AvatarIdentifier mNextInPool;

        public final void init(String gaiaId, String url, int sizeCategory, boolean rounded,
                int flags) {
            super.init(flags);
            mGaiaId = gaiaId;
            mUrl = url;
            mSizeCategory = sizeCategory;
            mRounded = rounded;
            // Identifiers are reinitialized for reuse, so the cached hash must be cleared or it
            // would describe the previous values.
            mHashCode = 0;
        }

        @Override
        public final int hashCode() {
            // Zero marks the hash as not yet computed.
            if (mHashCode == 0) {
                if (mGaiaId != null) {
                    mHashCode = mGaiaId.hashCode();
                } else if (mUrl != null) {
                    mHashCode = mUrl.hashCode();
                } else {
                    mHashCode = 31;
                }
                // Example: gaia id hash h, size category 1, flags 0 and rounded gives 31*h + 1 + 0
                // + 1.
                mHashCode = 31 * mHashCode + mSizeCategory + mFlags;
                if (mRounded) {
                    mHashCode++;
                }
            }
            return mHashCode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AvatarIdentifier)) {
                return false;
            }
            AvatarIdentifier other = (AvatarIdentifier) obj;
            if (mSizeCategory != other.mSizeCategory || mRounded != other.mRounded
                        || mFlags != other.mFlags) {
                return false;
            }
            // Uses the same fields as hashCode: a gaia id, when set, is compared alone; otherwise
            // the URLs are compared.
            return mGaiaId != null ? TextUtils.equals(mGaiaId, other.mGaiaId)
                    : mUrl.equals(other.mUrl);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append('{');
            if (mGaiaId != null) {
                sb.append("GAIA ID:").append(mGaiaId);
            } else {
                sb.append(mUrl);
            }
            sb.append(" (");
            switch (mSizeCategory) {
                case 0:
                    sb.append("tiny");
                    break;

                case 1:
                    sb.append("small");
                    break;

                case 2:
                    sb.append("medium");
                    break;
            }
            sb.append(")");
            if (mRounded) {
                sb.append("(rounded)");
            }
            sb.append("}");
            return sb.toString();
        }

        /**
         * Stores the successor in the pool chain; nothing here reads it except getNextInPool.
         */
        public final void setNextInPool(AvatarIdentifier next) {
            mNextInPool = next;
        }

        public final AvatarIdentifier getNextInPool() {
            return mNextInPool;
        }
    }
}

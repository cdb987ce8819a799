/*
 * Wraps a BannerPhoto together with an optional content description for the picker. Equality and
 * hashCode depend only on the wrapped media, so a new instance matches one already stored in a
 * selection. Parceling writes only the media, so contentDescription is null after a round trip.
 * fromUri derives the media type from the MIME type and returns null when that type is
 * unsupported.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class PickerMedia implements PickerItem {
    public static final Parcelable.Creator CREATOR = new PickerMediaCreator(2);
    public String contentDescription;
    public final BannerPhoto media;

    public PickerMedia(Context context, Uri uri, int i) {
        this.media = BannerPhoto.create(context, uri, i);
    }

    public static PickerMedia fromUri(Context context, Uri uri) {
        int mediaType = getMediaType(context, uri);
        if (mediaType != 0) {
            return new PickerMedia(context, uri, mediaType);
        }
        return null;
    }

    public static int getMediaType(Context context, Uri uri) {
        // A null MIME type gives 0. Otherwise "video" is checked before "image", so video/mp4
        // gives 2, image/png gives 1 and text/plain gives 0.
        String mimeType = MimeTypeResolver.getMimeType(context.getContentResolver(), uri);
        if (mimeType == null) {
            return 0;
        }
        if (mimeType.contains("video")) {
            return 2;
        }
        return mimeType.contains("image") ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PickerMedia)) {
            return false;
        }
        // Two instances are equal when both have null media, or when their media are equal.
        // contentDescription plays no part.
        BannerPhoto media = ((PickerItem) obj).getMedia();
        BannerPhoto bannerPhoto = this.media;
        if (media == null && bannerPhoto == null) {
            return true;
        }
        if (media == null || bannerPhoto == null) {
            return false;
        }
        return media.equals(bannerPhoto);
    }

    @Override // unnamed.PickerItem
    public final BannerPhoto getMedia() {
        return this.media;
    }

    @Override
    public final int hashCode() {
        return this.media.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the media is written, and the Parcel constructor reads it back using BannerPhoto's
        // class loader.
        parcel.writeParcelable(this.media, 0);
    }

    public PickerMedia(Parcel parcel) {
        this.media = (BannerPhoto) parcel.readParcelable(BannerPhoto.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override // unnamed.PickerItem
    public final String getContentDescription() {
        return this.contentDescription;
    }
}

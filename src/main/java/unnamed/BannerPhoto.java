package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.File;
import java.util.Objects;

/**
 * A photo or video as the app refers to it: by its id on the server (with its owner), by its
 * tile, by its URL, or by a local content or file uri; a ref may carry several of them.
 */
public final class BannerPhoto implements Parcelable {
  public final String ownerId;
  /** The photo's id on the server, 0 when it has none. */
  public final long photoId;
  public final String tileId;
  public final String url;
  /** The local content or file uri of the media, or null. */
  public final Uri uri;
  /** 1 for an image, 2 for an animated image, 3 for a video. */
  public final int mediaType;
  public final int flags;

  private BannerPhoto(String ownerId, long photoId, String tileId, String url, Uri uri, int mediaType,
      int flags) {
    this.ownerId = ownerId;
    this.photoId = photoId;
    this.tileId = tileId;
    this.url = url;
    this.uri = uri;
    this.mediaType = mediaType;
    this.flags = flags;
  }

  /** The media at url. */
  public static BannerPhoto create(Context context, String url, int mediaType) {
    return create(context, url, mediaType, 0);
  }

  public static BannerPhoto create(Context context, String url, int mediaType, int flags) {
    if (url == null) {
      throw new NullPointerException("url");
    }
    return new BannerPhoto(null, 0, null, url, null, mediaType, flags);
  }

  /** The media stored at a local uri. */
  public static BannerPhoto create(Context context, Uri uri, int mediaType) {
    if (uri == null) {
      throw new NullPointerException("uri");
    }
    return new BannerPhoto(null, 0, null, null, uri, mediaType, 0);
  }

  /** The local file at path. */
  public static BannerPhoto fromPath(Context context, String path, int mediaType) {
    return create(context, Uri.fromFile(new File(path)), mediaType);
  }

  public static BannerPhoto create(Context context, long photoId, String url, Uri uri, int mediaType) {
    return create(context, null, photoId, url, uri, mediaType);
  }

  public static BannerPhoto create(Context context, String ownerId, long photoId, String url, Uri uri,
      int mediaType) {
    return new BannerPhoto(ownerId, photoId, null, url, uri, mediaType, 0);
  }

  public static BannerPhoto create(Context context, String ownerId, long photoId, String url,
      int mediaType, int flags) {
    return new BannerPhoto(ownerId, photoId, null, url, null, mediaType, flags);
  }

  /**
   * The media as the image loader's requests name it: the handle (of an image kept by the server)
   * and the account (-1 for none) serve the image server's own fetch, which this app's loader does
   * not make, so the ref is the same as without them.
   */
  public static BannerPhoto create(Context context, String ownerId, long photoId, String url, Uri uri,
      int mediaType, String handle, int accountId) {
    return create(context, ownerId, photoId, url, uri, mediaType);
  }

  public boolean hasPhotoId() {
    return photoId != 0;
  }

  public boolean hasTileId() {
    return tileId != null;
  }

  public boolean hasUrl() {
    return url != null;
  }

  /** Whether the media is on this device. */
  public boolean isReady() {
    return uri != null;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof BannerPhoto)) {
      return false;
    }
    BannerPhoto that = (BannerPhoto) other;
    return photoId == that.photoId && mediaType == that.mediaType && flags == that.flags
        && Objects.equals(ownerId, that.ownerId) && Objects.equals(tileId, that.tileId)
        && Objects.equals(url, that.url) && Objects.equals(uri, that.uri);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ownerId, photoId, tileId, url, uri, mediaType, flags);
  }

  @Override
  public String toString() {
    return "BannerPhoto{owner=" + ownerId + ", id=" + photoId + ", tile=" + tileId + ", url=" + url
        + ", uri=" + uri + ", type=" + mediaType + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int parcelFlags) {
    out.writeString(ownerId);
    out.writeLong(photoId);
    out.writeString(tileId);
    out.writeString(url);
    out.writeParcelable(uri, parcelFlags);
    out.writeInt(mediaType);
    out.writeInt(flags);
  }

  public static final Parcelable.Creator<BannerPhoto> CREATOR = new Parcelable.Creator<BannerPhoto>() {
    @Override
    public BannerPhoto createFromParcel(Parcel in) {
      return new BannerPhoto(in.readString(), in.readLong(), in.readString(), in.readString(),
          (Uri) in.readParcelable(Uri.class.getClassLoader()), in.readInt(), in.readInt());
    }

    @Override
    public BannerPhoto[] newArray(int size) {
      return new BannerPhoto[size];
    }
  };
}

package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A photo that was uploaded for a comment: its media key and its URL on the server. */
public final class UploadedPhoto implements Parcelable {
  public static final Creator<UploadedPhoto> CREATOR = new Creator<UploadedPhoto>() {
    @Override
    public UploadedPhoto createFromParcel(Parcel in) {
      return new UploadedPhoto(in.readString(), in.readString());
    }

    @Override
    public UploadedPhoto[] newArray(int size) {
      return new UploadedPhoto[size];
    }
  };

  public final String mediaKey;
  public final String url;

  public UploadedPhoto(String mediaKey, String url) {
    this.mediaKey = mediaKey;
    this.url = url;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mediaKey);
    dest.writeString(url);
  }
}

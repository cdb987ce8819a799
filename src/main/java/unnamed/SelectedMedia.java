/*
 * A value describing one picked media item, which can travel in a Parcel. Instances come from
 * SelectedMediaBuilder, which ensures a non-null uri, contentDescription and mimeType and a
 * non-zero mediaType. equals, hashCode and writeToParcel rely on those guarantees, while mediaKey
 * and fingerprint may be null.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SelectedMedia implements Parcelable {
	public static final Creator CREATOR = new ParcelCreator(20);
	public String contentDescription;
	public String fingerprint;
	public String mediaKey;
	public int mediaType;
	public String mimeType;
	public Uri uri;

	public SelectedMedia() {
	}

	public SelectedMedia(Uri uri, String mediaKey, String contentDescription, String mimeType, int mediaType, String fingerprint) {
		this.uri = uri;
		this.mediaKey = mediaKey;
		this.contentDescription = contentDescription;
		this.mimeType = mimeType;
		this.mediaType = mediaType;
		this.fingerprint = fingerprint;
	}

	public static SelectedMediaBuilder builder() {
		return new SelectedMediaBuilder();
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (!(object instanceof SelectedMedia)) {
			return false;
		}
		SelectedMedia selectedMedia = (SelectedMedia) object;
		// uri, contentDescription and mimeType are compared without null checks; mediaKey and
		// fingerprint also count as equal when both are null.
		if (this.uri.equals(selectedMedia.uri) && (this.mediaKey == null ? selectedMedia.mediaKey == null : this.mediaKey.equals(selectedMedia.mediaKey)) && this.contentDescription.equals(selectedMedia.contentDescription) && this.mimeType.equals(selectedMedia.mimeType)) {
			int mediaType = this.mediaType;
			int otherMediaType = selectedMedia.mediaType;
			// A mediaType of 0 marks it as unset and makes equals throw NullPointerException.
			if (mediaType == 0) {
				throw null;
			} else if (mediaType == otherMediaType && (this.fingerprint == null ? selectedMedia.fingerprint == null : this.fingerprint.equals(selectedMedia.fingerprint))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final int hashCode() {
		// Folds uri, mediaKey, contentDescription, mimeType, mediaType and fingerprint in that
		// order with the multiplier 1000003, using 0 for a null optional field, so equal objects
		// get equal hashes.
		int hashCode = (((this.uri.hashCode() ^ 1000003) * 1000003) ^ (this.mediaKey == null ? 0 : this.mediaKey.hashCode())) * 1000003;
		Utils.checkEnumValue(this.mediaType);
		hashCode = (((this.mimeType.hashCode() ^ ((hashCode ^ this.contentDescription.hashCode()) * 1000003)) * 1000003) ^ this.mediaType) * 1000003;
		return hashCode ^ (this.fingerprint == null ? 0 : this.fingerprint.hashCode());
	}

	@Override
	public final String toString() {
		String uriString = String.valueOf(this.uri);
		String mediaKey = this.mediaKey;
		String contentDescription = this.contentDescription;
		String mimeType = this.mimeType;
		String fingerprint = this.fingerprint;
		String mediaTypeName = "null";
		// Values outside 1 to 4 print as null.
		switch (this.mediaType) {
		case 1:
			mediaTypeName = "IMAGE";
			break;
		case 2:
			mediaTypeName = "VIDEO";
			break;
		case 3:
			mediaTypeName = "PHOTOSPHERE";
			break;
		case 4:
			mediaTypeName = "UNKNOWN";
			break;
		}
		return "SelectedMedia{uri=" + uriString + ", mediaKey=" + mediaKey + ", contentDescription=" + contentDescription + ", mimeType=" + mimeType + ", mediaType=" + mediaTypeName + ", fingerprint=" + fingerprint + "}";
	}

	@Override
	public final void writeToParcel(Parcel parcel, int i) {
		parcel.writeParcelable(this.uri, i);
		parcel.writeString(this.mediaKey);
		parcel.writeString(this.contentDescription);
		parcel.writeString(this.mimeType);
		int mediaType = this.mediaType;
		if (mediaType == 0) {
			throw null;
		}
		// mediaType is written zero-based, so IMAGE (1) is written as 0; the reader must add 1
		// back and read the fields in this same order.
		parcel.writeInt(mediaType - 1);
		parcel.writeString(this.fingerprint);
	}
}

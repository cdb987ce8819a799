/*
 * Collects the fields of a SelectedMedia. The setters reject null or zero at once with
 * NullPointerException, mediaKey and fingerprint are optional public fields, and build checks the
 * four required values before constructing the result.
 */
package unnamed;

import android.net.Uri;

public final class SelectedMediaBuilder {
	private Uri uri;
	public String mediaKey;
	private String contentDescription;
	private String mimeType;
	private int mediaType;
	public String fingerprint;

	public final SelectedMedia build() {
		// Reports every missing property together; for example, with no uri and no mimeType the
		// message is "Missing required properties: uri mimeType".
		if (this.uri == null || this.contentDescription == null || this.mimeType == null || this.mediaType == 0) {
			StringBuilder stringBuilder = new StringBuilder();
			if (this.uri == null) {
				stringBuilder.append(" uri");
			}
			if (this.contentDescription == null) {
				stringBuilder.append(" contentDescription");
			}
			if (this.mimeType == null) {
				stringBuilder.append(" mimeType");
			}
			if (this.mediaType == 0) {
				stringBuilder.append(" mediaType");
			}
			throw new IllegalStateException("Missing required properties:".concat(stringBuilder.toString()));
		}
		return new SelectedMedia(this.uri, this.mediaKey, this.contentDescription, this.mimeType, this.mediaType, this.fingerprint);
	}

	public final void setContentDescription(String contentDescription) {
		if (contentDescription == null) {
			throw new NullPointerException("Null contentDescription");
		}
		this.contentDescription = contentDescription;
	}

	public final void setMediaType(int mediaType) {
		if (mediaType == 0) {
			throw new NullPointerException("Null mediaType");
		}
		this.mediaType = mediaType;
	}

	public final void setMimeType(String mimeType) {
		if (mimeType == null) {
			throw new NullPointerException("Null mimeType");
		}
		this.mimeType = mimeType;
	}

	public final void setUri(Uri uri) {
		if (uri == null) {
			throw new NullPointerException("Null uri");
		}
		this.uri = uri;
	}
}

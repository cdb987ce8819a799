/*
 * Completes an asynchronous media insert for the camera card. On success it turns the returned Uri
 * into a SelectedMedia, passes it to the mixin's selection, sends a MediaPickerOptions2 event to
 * the host and clears capturedUri. On failure it only logs, so capturedUri stays set.
 */
package unnamed;

import android.net.Uri;

class CameraMediaCallback implements MixinFutureCallback {
	final MediaPickerCameraCardMixin mixin;

	public CameraMediaCallback(MediaPickerCameraCardMixin mixin) {
		this.mixin = mixin;
	}

	@Override
	public final void onFailure(Object object, Throwable th) {
		Void ignored = (Void) object;
		Utils.logWithCause(MediaPickerCameraCardMixin.logger.atSevere(), "Couldn't save captured media", "com/google/android/libraries/toolkit/mediapicker/cameracardutils/MediaPickerCameraCardMixin$2", "onFailure", '\u0093', "MediaPickerCameraCardMixin.java", th);
	}

	@Override
	public final void onPending(Object object) {
	}

	@Override
	public final void onSuccess(Object object, Object object2) {
		Void ignored = (Void) object;
		Uri uri = (Uri) object2;
		// capturedUri must still be set when the insert succeeds, or this throws
		// NullPointerException; the last path segment of the file created for the capture becomes
		// the description.
		String lastPathSegment = this.mixin.capturedUri.getLastPathSegment();
		SelectedMediaBuilder builder = SelectedMedia.builder();
		builder.setUri(uri);
		builder.setContentDescription(lastPathSegment);
		builder.setMimeType("image/jpg");
		builder.setMediaType(1);
		builder.fingerprint = MediaPickerCameraCardMixin.getFingerprint(this.mixin.capturedUri.toString());
		SelectedMedia build = builder.build();
		this.mixin.config.select(build, this);
		Events.send(MediaPickerOptions2.create(), this.mixin.host);
		MediaPickerCameraCardMixin mediaPickerCameraCardMixin = this.mixin;
		mediaPickerCameraCardMixin.capturedUri = null;
	}
}
